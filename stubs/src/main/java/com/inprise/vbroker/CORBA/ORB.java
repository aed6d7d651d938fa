// Stand-in for the original ORB's own ORB type (bind by type id or by POA name and object id).
package com.inprise.vbroker.CORBA;

/**
 * The bookstore Helpers test for this type and call bind on it; the ORB in use here is not one, so
 * their bind methods answer BAD_PARAM.
 */
public interface ORB
{
  public org.omg.CORBA.Object bind(String repositoryId, String name, String host, BindOptions options);

  public org.omg.CORBA.Object bind(String fullPoaName, byte[] oid, String host, BindOptions options);
}
