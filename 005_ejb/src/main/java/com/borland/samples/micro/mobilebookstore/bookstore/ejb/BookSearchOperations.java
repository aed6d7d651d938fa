/*
 * Operations view of a BookSearch bean: the business method findBookByISBN on top of the base EJB
 * object operations.
 */
package com.borland.samples.micro.mobilebookstore.bookstore.ejb;

public interface BookSearchOperations
    extends com.inprise.ejb.javax.ejb.EJBObjectOperations
{

    /**
     * Finds a book by its ISBN.
     */
    com.borland.samples.micro.mobilebookstore.bookstore.ejb.Book  findBookByISBN(java.lang.String p0) throws java.rmi.RemoteException;

}
