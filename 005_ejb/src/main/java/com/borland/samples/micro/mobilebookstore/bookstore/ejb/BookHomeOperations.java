/*
 * Lists the home operations a servant implements on top of the inherited home operations.
 * BookHomePOA implements this interface, and its static _invoke calls these methods after reading
 * their arguments from a request.
 */
package com.borland.samples.micro.mobilebookstore.bookstore.ejb;

public interface BookHomeOperations
  extends com.inprise.ejb.javax.ejb.EJBHomeOperations
{
  public com.borland.samples.micro.mobilebookstore.bookstore.ejb.Book findByPrimaryKey(java.lang.String primaryKey)
      throws javax.ejb.FinderException, java.rmi.RemoteException;
  /**
   * The servant reads these arguments from the request in this same order: isbn, author,
   * booktitle, price, instock.
   */
  public com.borland.samples.micro.mobilebookstore.bookstore.ejb.Book create(java.lang.String isbn, java.lang.String author, java.lang.String booktitle, java.lang.Double price, java.lang.Integer instock)
      throws javax.ejb.CreateException, java.rmi.RemoteException;
  public com.borland.samples.micro.mobilebookstore.bookstore.ejb.Book create(java.lang.String isbn)
      throws javax.ejb.CreateException, java.rmi.RemoteException;
  public java.util.Collection findAll()
      throws javax.ejb.FinderException, java.rmi.RemoteException;
}
