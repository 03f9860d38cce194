package unnamed;

public final class TripleKey
{
  public String primary;
  
  public String secondary;
  
  public String label;
  
  public TripleKey(String primary, String secondary, String label)
  {
    this.primary = primary;
    this.secondary = secondary;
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
      (secondary.equals(other.secondary)) 
      && (primary == null ? other.primary == null : primary.equals(other.primary)) 
      && (label == null ? other.label == null : label.equals(other.label));
  }
  
  public final int hashCode()
  {
    return secondary.hashCode() ^ (primary == null ? 0 : primary.hashCode());
  }
  
  public final String toString()
  {
    return label;
  }
}
