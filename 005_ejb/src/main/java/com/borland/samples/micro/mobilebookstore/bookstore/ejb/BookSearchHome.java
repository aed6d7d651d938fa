/*
 * EJB home interface whose single factory method, create, returns a new BookSearch reference or
 * throws CreateException or RemoteException.
 */
package com.borland.samples.micro.mobilebookstore.bookstore.ejb;

public interface BookSearchHome
    extends javax.ejb.EJBHome
{

    /**
     * Creates a com.borland.samples.micro.mobilebookstore.bookstore.ejb.BookSearch
     */
    com.borland.samples.micro.mobilebookstore.bookstore.ejb.BookSearch  create() throws javax.ejb.CreateException, java.rmi.RemoteException;

}
