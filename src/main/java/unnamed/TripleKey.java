/*
 * Key made of a namespace, a name and a label, equal only when all three match. Namespace and
 * label may be null, but name must not be, because equals and hashCode call it directly.
 */
package unnamed;

public final class TripleKey
{
  public String namespace;
  
  public String name;
  
  public String label;
  
  public TripleKey(String namespace, String name, String label)
  {
    this.namespace = namespace;
    this.name = name;
    this.label = label;
  }
  
  public final boolean equals(Object object)
  {
    TripleKey other;
    if (!(object instanceof TripleKey))
    {
      return false;
    }
    other = (TripleKey) object;
    return 
      (name.equals(other.name)) 
      && (namespace == null ? other.namespace == null : namespace.equals(other.namespace)) 
      && (label == null ? other.label == null : label.equals(other.label));
  }
  
  public final int hashCode()
  {
    // The label is left out of the hash, so keys that differ only by label collide but stay
    // unequal. This keeps hashCode consistent with equals.
    return name.hashCode() ^ (namespace == null ? 0 : namespace.hashCode());
  }
  
  public final String toString()
  {
    // Returns only the label, which may be null.
    return label;
  }
}
