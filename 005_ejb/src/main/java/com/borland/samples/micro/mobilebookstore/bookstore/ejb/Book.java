/*
 * Declares the remote view of a book: callers read the ISBN and read or change the author, title,
 * price and stock count. Any call may fail with RemoteException, and the ISBN has a getter but no
 * setter.
 */
package com.borland.samples.micro.mobilebookstore.bookstore.ejb;

public interface Book extends javax.ejb.EJBObject
{
  public java.lang.String getIsbn() throws java.rmi.RemoteException;
  public java.lang.String getAuthor() throws java.rmi.RemoteException;
  public void setAuthor(java.lang.String author) throws java.rmi.RemoteException;
  public java.lang.String getBooktitle() throws java.rmi.RemoteException;
  public void setBooktitle(java.lang.String booktitle) throws java.rmi.RemoteException;
  public java.lang.Double getPrice() throws java.rmi.RemoteException;
  public void setPrice(java.lang.Double price) throws java.rmi.RemoteException;
  public java.lang.Integer getInstock() throws java.rmi.RemoteException;
  public void setInstock(java.lang.Integer instock) throws java.rmi.RemoteException;
}
