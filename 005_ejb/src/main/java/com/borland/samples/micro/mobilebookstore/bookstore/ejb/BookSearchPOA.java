/*
 * Server-side skeleton for BookSearch objects. _invoke looks the operation name up in _methods; it
 * sends findBookByISBN to the local static dispatcher and the five EJB object operations to the
 * base EJB object skeleton. The local dispatcher reads the ISBN argument, calls the subclass
 * implementation and writes the Book back as an object reference. CORBA system exceptions pass
 * through, and every other failure becomes UnknownException.
 */
package com.borland.samples.micro.mobilebookstore.bookstore.ejb;

public abstract class BookSearchPOA
    extends org.omg.PortableServer.Servant
   implements org.omg.CORBA.portable.InvokeHandler, com.borland.samples.micro.mobilebookstore.bookstore.ejb.BookSearchOperations {
    /**
     * Narrows the servant's object reference with the checked BookSearchHelper.narrow.
     */
    public com.borland.samples.micro.mobilebookstore.bookstore.ejb.BookSearch _this()
    {
        return BookSearchHelper.narrow(super._this_object());
    }

    public com.borland.samples.micro.mobilebookstore.bookstore.ejb.BookSearch _this(org.omg.CORBA.ORB orb)
    {
        return BookSearchHelper.narrow(super._this_object(orb));
    }

    public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
    {
        return __ids;
    }

    /**
     * Ids returned by _all_interfaces for any POA and object id: the BookSearch id first, then the
     * base EJB object id.
     */
    private static String[] __ids =
        {
            "RMI:com.borland.samples.micro.mobilebookstore.bookstore.ejb.BookSearch:0000000000000000",
            "RMI:javax.ejb.EJBObject:0000000000000000"
        };

    /**
     * Each value is {dispatcher, index}. For example, "isIdentical" maps to {1, 4}, so _invoke
     * hands index 4 to EJBObjectPOA._invoke, while "findBookByISBN" maps to {0, 0} and stays
     * local.
     */
    private static java.util.Dictionary _methods = new java.util.Hashtable();
    static
    {
        _methods.put("findBookByISBN", new int[] {0, 0});

        _methods.put("_get_handle", new int[] {1, 0});
        _methods.put("_get_EJBHome", new int[] {1, 1});
        _methods.put("_get_primaryKey", new int[] {1, 2});
        _methods.put("remove", new int[] {1, 3});
        _methods.put("isIdentical", new int[] {1, 4});
    }

    //Deciding where to dispatch the request: Locally or into base EJBObject
    public org.omg.CORBA.portable.OutputStream _invoke(String opName,
                                                       org.omg.CORBA.portable.InputStream _input,
                                                       org.omg.CORBA.portable.ResponseHandler handler)
    {
        int[] method = (int[])_methods.get(opName);
        // Unknown operation names raise BAD_OPERATION before the input stream is touched.
        if(method == null)
            throw new org.omg.CORBA.BAD_OPERATION();
        switch(method[0])
        {
            case 0:    //Local
                return _invoke(this, method[1], _input, handler);              
            case 1: //Base EJBObject
                return com.inprise.ejb.javax.ejb.EJBObjectPOA._invoke(this, method[1], _input, handler);
            default:
                throw new org.omg.CORBA.BAD_OPERATION();
        }
    }

//Dispatching local requests
    static public org.omg.CORBA.portable.OutputStream _invoke(
                BookSearchOperations _self, int _method_id,
                org.omg.CORBA.portable.InputStream _input,
                org.omg.CORBA.portable.ResponseHandler _handler)
    {
        org.omg.CORBA.portable.OutputStream _output = null;
        com.borland.samples.micro.mobilebookstore.bookstore.ejb.Book _result;
        try {
            switch (_method_id)
            {
                case 0:
                {
                    // The String argument is unmarshalled through WStringValueHelper, which reads
                    // it as a boxed wide string value.
                    String p0 = (String)org.omg.CORBA.WStringValueHelper.read(_input);
                    _result = _self.findBookByISBN(p0);
                    _output = _handler.createReply();
                    // The Book result is cast to a CORBA object and sent as a reference. A
                    // ClassCastException from that cast is caught below and becomes
                    // UnknownException, and so does a RemoteException from findBookByISBN.
                    _output.write_Object((org.omg.CORBA.Object)_result);
                    return _output;
                }
                default:
                throw new org.omg.CORBA.BAD_OPERATION();
            }
        } catch (org.omg.CORBA.SystemException ex) {
            throw ex;
        } catch (Throwable ex) {    
            throw new org.omg.CORBA.portable.UnknownException(ex);
        }
    }

    /**
     * Business method supplied by a subclass; the remaining abstract methods back the base EJB
     * object entries in _methods.
     */
    public abstract com.borland.samples.micro.mobilebookstore.bookstore.ejb.Book  findBookByISBN(java.lang.String p0)
        throws java.rmi.RemoteException;
    public abstract boolean isIdentical(javax.ejb.EJBObject p1)
        throws java.rmi.RemoteException;
    public abstract void remove()
        throws java.rmi.RemoteException, javax.ejb.RemoveException;
    public abstract java.lang.Object getPrimaryKey()
        throws java.rmi.RemoteException;
    public abstract javax.ejb.EJBHome getEJBHome()
        throws java.rmi.RemoteException;
    public abstract javax.ejb.Handle getHandle()
        throws java.rmi.RemoteException;
}
