/*
 * Lists the book operations a servant implements on top of the inherited EJB object operations. It
 * covers reads of all five fields and writes of every field except the ISBN, and any of them may
 * throw RemoteException.
 */
package com.borland.samples.micro.mobilebookstore.bookstore.ejb;

public interface BookOperations
  extends com.inprise.ejb.javax.ejb.EJBObjectOperations
{
  public java.lang.Double getPrice() throws java.rmi.RemoteException;
  public void setPrice(java.lang.Double price) throws java.rmi.RemoteException;
  public java.lang.String getAuthor() throws java.rmi.RemoteException;
  public void setAuthor(java.lang.String author) throws java.rmi.RemoteException;
  public java.lang.String getBooktitle() throws java.rmi.RemoteException;
  public void setBooktitle(java.lang.String booktitle) throws java.rmi.RemoteException;
  public java.lang.String getIsbn() throws java.rmi.RemoteException;
  public java.lang.Integer getInstock() throws java.rmi.RemoteException;
  public void setInstock(java.lang.Integer instock) throws java.rmi.RemoteException;
}
