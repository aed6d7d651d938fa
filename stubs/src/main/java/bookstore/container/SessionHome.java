// Stand-in for the EJB container's BookSearch session home.
package bookstore.container;

import com.borland.samples.micro.mobilebookstore.bookstore.ejb.BookSearch;
import com.borland.samples.micro.mobilebookstore.bookstore.ejb.BookSearchBean;
import com.borland.samples.micro.mobilebookstore.bookstore.ejb.BookSearchHome;
import com.borland.samples.micro.mobilebookstore.bookstore.ejb.BookSearchPOAInvokeHandler;

import java.rmi.RemoteException;

import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

/**
 * The container's side of the BookSearch home, the target of its BookSearchHomePOAInvokeHandler:
 * create makes a BookSearchBean and serves it as a new session object.
 */
public class SessionHome extends Target {

  private Container container;

  SessionHome(Container container) {
    this.container = container;
  }

  public BookSearch create() throws RemoteException {
    BookSearchBean bean = new BookSearchBean();
    // The bean only keeps its context; the stand-in has none to give it.
    bean.setSessionContext(null);
    bean.ejbCreate();
    SessionObject session = new SessionObject(container, bean);
    return session.activate(new BookSearchPOAInvokeHandler(session));
  }

  public EJBMetaData getEJBMetaData() {
    return new MetaData(getHomeHandle(), BookSearchHome.class, BookSearch.class, null, true, true);
  }

  public ReferenceHandle getHomeHandle() {
    return new ReferenceHandle(container.ior(container.searchHome));
  }

  public void remove(Object primaryKey) throws RemoveException {
    throw new RemoveException("A session object has no primary key");
  }

  public void remove(Handle handle) throws RemoteException, RemoveException {
    handle.getEJBObject().remove();
  }
}
