// Stand-in for the EJB container's server-side operation set of javax.ejb.EJBObject.
package com.inprise.ejb.javax.ejb;

/**
 * The bookstore's Book and BookSearch operation sets extend it; EJBObjectPOA dispatches to it.
 */
public interface EJBObjectOperations
{
  public javax.ejb.EJBHome getEJBHome() throws java.rmi.RemoteException;
  public java.lang.Object getPrimaryKey() throws java.rmi.RemoteException;
  public void remove() throws java.rmi.RemoteException, javax.ejb.RemoveException;
  public javax.ejb.Handle getHandle() throws java.rmi.RemoteException;
  public boolean isIdentical(javax.ejb.EJBObject obj) throws java.rmi.RemoteException;
}
