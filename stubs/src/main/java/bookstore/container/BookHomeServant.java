// Stand-in for the EJB container's Book entity home.
package bookstore.container;

import com.borland.samples.micro.mobilebookstore.bookstore.ejb.Book;
import com.borland.samples.micro.mobilebookstore.bookstore.ejb.BookHelper;
import com.borland.samples.micro.mobilebookstore.bookstore.ejb.BookHome;
import com.borland.samples.micro.mobilebookstore.bookstore.ejb.BookHomePOA;
import com.borland.samples.micro.mobilebookstore.bookstore.ejb.BookPOAInvokeHandler;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.ejb.CreateException;
import javax.ejb.DuplicateKeyException;
import javax.ejb.EJBMetaData;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.RemoveException;

/**
 * The container's servant for the Book entity home (the folder has no BookHome invoke handler).
 * The entities live in memory, keyed by ISBN; each is served through a BookPOAInvokeHandler.
 */
public class BookHomeServant extends BookHomePOA {

  Container container;
  private Hashtable entities = new Hashtable();

  BookHomeServant(Container container) {
    this.container = container;
  }

  public Book create(String isbn, String author, String booktitle, Double price, Integer instock)
      throws CreateException {
    // A real EJB container creates an entity through the bean class's ejbCreate and ejbPostCreate;
    // here the fields are set directly, with no bean instance.
    BookEntity entity = new BookEntity(this, isbn);
    entity.setAuthor(author);
    entity.setBooktitle(booktitle);
    entity.setPrice(price);
    entity.setInstock(instock);
    synchronized (entities) {
      if (entities.containsKey(isbn))
        throw new DuplicateKeyException("A book with ISBN " + isbn + " exists already");
      entities.put(isbn, entity);
      Container.activate(container.books, Container.key(isbn), new BookPOAInvokeHandler(entity));
    }
    return reference(isbn);
  }

  public Book create(String isbn) throws CreateException {
    return create(isbn, null, null, null, null);
  }

  public Book findByPrimaryKey(String primaryKey) throws FinderException {
    if (!entities.containsKey(primaryKey))
      throw new ObjectNotFoundException("No book with ISBN " + primaryKey);
    return reference(primaryKey);
  }

  /**
   * A real container runs the finder query from the deployment descriptor; here every stored ISBN
   * is listed.
   */
  public Collection findAll() {
    Vector result = new Vector();
    for (Enumeration e = entities.keys(); e.hasMoreElements();)
      result.addElement(reference((String) e.nextElement()));
    return result;
  }

  /** Takes the entity out of the store; a later find fails. */
  public void remove(Object primaryKey) throws RemoveException {
    synchronized (entities) {
      if (entities.remove(primaryKey) == null)
        throw new RemoveException("No book with ISBN " + primaryKey);
      Container.deactivate(container.books, Container.key((String) primaryKey));
    }
  }

  public void remove(Handle handle) throws RemoteException, RemoveException {
    remove(handle.getEJBObject().getPrimaryKey());
  }

  public ReferenceHandle getHomeHandle() {
    return new ReferenceHandle(container.ior(container.bookHome));
  }

  public EJBMetaData getEJBMetaData() {
    return new MetaData(getHomeHandle(), BookHome.class, Book.class, String.class, false, false);
  }

  Book reference(String isbn) {
    return BookHelper.unchecked_narrow(Container.reference(container.books, Container.key(isbn)));
  }
}
