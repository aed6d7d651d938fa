// Stand-in for the EJB container's server-side operation set of javax.ejb.EJBHome.
package com.inprise.ejb.javax.ejb;

/**
 * The bookstore's home operation sets extend it; EJBHomePOA dispatches to it.
 */
public interface EJBHomeOperations
{
  public void remove(javax.ejb.Handle handle) throws java.rmi.RemoteException, javax.ejb.RemoveException;
  public void remove(java.lang.Object primaryKey) throws java.rmi.RemoteException, javax.ejb.RemoveException;
  public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException;
  public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException;
}
