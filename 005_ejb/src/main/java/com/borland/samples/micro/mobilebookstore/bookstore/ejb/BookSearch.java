package com.borland.samples.micro.mobilebookstore.bookstore.ejb;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * A remote session EJB that provides the ability to find a book by
 * it's ISBN.
 */
public interface BookSearch extends EJBObject {
  
  /**
   * Retrieves a book based on the given ISBN.
   * 
   * @param book_ISBN ISBN of a book to look for.
   * @return a matching Book.
   */
  Book findBookByISBN(String book_ISBN) throws RemoteException;
}
