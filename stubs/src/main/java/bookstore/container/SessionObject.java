// Stand-in for the EJB container's BookSearch session objects.
package bookstore.container;

import com.borland.samples.micro.mobilebookstore.bookstore.ejb.BookSearch;
import com.borland.samples.micro.mobilebookstore.bookstore.ejb.BookSearchBean;
import com.borland.samples.micro.mobilebookstore.bookstore.ejb.BookSearchHelper;

import java.lang.reflect.Method;
import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import org.omg.PortableServer.Servant;

/**
 * One BookSearch session object, the target of its BookSearchPOAInvokeHandler: the bean answers
 * its business methods, the container the EJBObject methods. The bean is stateless, so every
 * session object of the home is identical to the others.
 */
public class SessionObject extends Target {

  private Container container;
  private BookSearchBean bean;
  private byte[] id;

  SessionObject(Container container, BookSearchBean bean) {
    this.container = container;
    this.bean = bean;
  }

  Object receiver(Method method) {
    return method.getDeclaringClass() == EJBObject.class ? this : bean;
  }

  BookSearch activate(Servant servant) {
    id = Container.activate(container.sessions, null, servant);
    return BookSearchHelper.unchecked_narrow(Container.reference(container.sessions, id));
  }

  public Handle getHandle() {
    return new ReferenceHandle(container.ior(Container.reference(container.sessions, id)));
  }

  public EJBHome getEJBHome() {
    return container.searchHome;
  }

  public Object getPrimaryKey() throws RemoteException {
    throw new RemoteException("A session object has no primary key");
  }

  /** Ends the session: later calls on this object fail. */
  public void remove() throws RemoteException {
    bean.ejbRemove();
    Container.deactivate(container.sessions, id);
  }

  public boolean isIdentical(EJBObject obj) {
    return Container.idIn(container.sessions, obj) != null;
  }
}
