package com.borland.samples.micro.mobilebookstore.bookstore.ejb;

import java.rmi.RemoteException;

import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;

/**
 * SessionBean implementation of a session EJB that provides the
 * ability to find a book by it's ISBN.
 */
public class BookSearchBean implements SessionBean {

  private SessionContext sessionContext;
  public Context jndiContext;
  public BookHome bookHome;
  
  /* =========================================================================*
   * SessionBean interface implementation                                     *                                    
   * =========================================================================*/

  public void ejbCreate() {
    // A failed lookup is printed and then rethrown as EJBException, so the bean is not created
    // without a bookHome.
    try {
      // Make JNDI lookup for Book entity EJBHome
      jndiContext = new InitialContext();
      // This name must match the JNDI binding of the Book entity home, or creation fails as
      // described above.
      Object bookObject = jndiContext.lookup("Book");
      // narrow rather than a plain cast, because the lookup may return an RMI-IIOP stub that is
      // not directly castable to BookHome.
      bookHome = (BookHome) PortableRemoteObject.narrow(bookObject,
          BookHome.class);
    } catch (Exception ex) {
      ex.printStackTrace();
      System.out.println(ex);
      throw new EJBException(ex);
    }
  }

  public void ejbRemove() throws RemoteException { }
  
  public void ejbActivate() throws RemoteException { }
  
  public void ejbPassivate() throws RemoteException { }

  public void setSessionContext(SessionContext sessionContext)
      throws RemoteException {
    this.sessionContext = sessionContext;
  }

  /* =========================================================================*
   * User required methods                                                    *                                    
   * =========================================================================*/

  /**
   * Finds a book based on the given ISBN.
   * 
   * @param book_ISBN ISBN of the book
   */
  public Book findBookByISBN(String book_ISBN) {
    try {
      String bookISBN = book_ISBN;
      // Find book by primary key
      Book b = bookHome.findByPrimaryKey(bookISBN);
      return b;
    } catch (Exception ex) {
      // Any failure, the finder's own included, reaches the client as EJBException carrying only
      // the message text.
      throw new EJBException(ex.getMessage());
    }
  }
}
