// Stand-in for the EJB container's Handle and HomeHandle.
package bookstore.container;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.rmi.PortableRemoteObject;

import org.omg.CORBA.ORB;

/**
 * Keeps the object's stringified reference and gives the object back from it, through one ORB of
 * its own in the process that holds the handle.
 */
public class ReferenceHandle implements Handle, HomeHandle {

  private static ORB orb;
  private String ior;

  ReferenceHandle(String ior) {
    this.ior = ior;
  }

  public EJBObject getEJBObject() {
    return (EJBObject) PortableRemoteObject.narrow(resolve(), EJBObject.class);
  }

  public EJBHome getEJBHome() {
    return (EJBHome) PortableRemoteObject.narrow(resolve(), EJBHome.class);
  }

  private org.omg.CORBA.Object resolve() {
    synchronized (ReferenceHandle.class) {
      if (orb == null)
        orb = ORB.init(new String[0], null);
    }
    return orb.string_to_object(ior);
  }
}
