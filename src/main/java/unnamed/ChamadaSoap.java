package unnamed;

import java.util.Vector;

/**
 * A call of a web service's method, with its parameters in order.
 */
public class ChamadaSoap
{
  final String namespace;
  
  final String method;
  
  final Vector names = new Vector();
  
  final Vector values = new Vector();
  
  public ChamadaSoap(String namespace, String method)
  {
    this.namespace = namespace;
    this.method = method;
  }
  
  public void adicionaParametro(String name, Object value)
  {
    names.addElement(name);
    values.addElement(value);
  }
}
