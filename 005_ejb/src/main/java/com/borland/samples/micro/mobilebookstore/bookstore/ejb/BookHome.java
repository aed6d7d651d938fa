/*
 * Declares the remote home for books. A book is created from all five fields or from the ISBN
 * alone, looked up by a String primary key, or all books are fetched as a Collection. Creation
 * failures raise CreateException, lookups raise FinderException, and any call may raise
 * RemoteException.
 */
package com.borland.samples.micro.mobilebookstore.bookstore.ejb;

public interface BookHome extends javax.ejb.EJBHome
{
  public com.borland.samples.micro.mobilebookstore.bookstore.ejb.Book create(java.lang.String isbn, java.lang.String author, java.lang.String booktitle, java.lang.Double price, java.lang.Integer instock)
      throws java.rmi.RemoteException, javax.ejb.CreateException;
  public com.borland.samples.micro.mobilebookstore.bookstore.ejb.Book create(java.lang.String isbn)
      throws javax.ejb.CreateException, java.rmi.RemoteException;
  public com.borland.samples.micro.mobilebookstore.bookstore.ejb.Book findByPrimaryKey(java.lang.String primaryKey)
      throws javax.ejb.FinderException, java.rmi.RemoteException;
  public java.util.Collection findAll()
      throws javax.ejb.FinderException, java.rmi.RemoteException;
}
