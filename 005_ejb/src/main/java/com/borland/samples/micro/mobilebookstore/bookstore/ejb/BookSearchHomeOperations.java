/*
 * Operations-only view of the BookSearch home: the base EJB home operations plus create;
 * BookSearchHomePOA implements it.
 */
package com.borland.samples.micro.mobilebookstore.bookstore.ejb;

public interface BookSearchHomeOperations
    extends com.inprise.ejb.javax.ejb.EJBHomeOperations
{

    /**
     * Creates a com.borland.samples.micro.mobilebookstore.bookstore.ejb.BookSearch
     */
    com.borland.samples.micro.mobilebookstore.bookstore.ejb.BookSearch  create() throws javax.ejb.CreateException, java.rmi.RemoteException;

}
