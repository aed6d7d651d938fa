/*
 * Server-side skeleton for the BookSearch home. The ORB calls _invoke with an operation name,
 * which is looked up in the static _methods table to choose between this class's own dispatcher
 * and the base EJB home skeleton. The local dispatcher runs create on the subclass and writes the
 * reply. It turns CreateException into a user exception reply and any other non-CORBA failure into
 * UnknownException. Subclasses supply the five abstract operations.
 */
package com.borland.samples.micro.mobilebookstore.bookstore.ejb;

public abstract class BookSearchHomePOA
    extends org.omg.PortableServer.Servant
   implements org.omg.CORBA.portable.InvokeHandler, com.borland.samples.micro.mobilebookstore.bookstore.ejb.BookSearchHomeOperations {
    /**
     * Gets this servant's object reference from the POA machinery and narrows it with the checked
     * BookSearchHomeHelper.narrow.
     */
    public com.borland.samples.micro.mobilebookstore.bookstore.ejb.BookSearchHome _this()
    {
        return BookSearchHomeHelper.narrow(super._this_object());
    }

    public com.borland.samples.micro.mobilebookstore.bookstore.ejb.BookSearchHome _this(org.omg.CORBA.ORB orb)
    {
        return BookSearchHomeHelper.narrow(super._this_object(orb));
    }

    /**
     * Returns the same two ids whatever POA or object id is passed.
     */
    public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
    {
        return __ids;
    }

    private static String[] __ids =
        {
            "RMI:com.borland.samples.micro.mobilebookstore.bookstore.ejb.BookSearchHome:0000000000000000",
            "RMI:javax.ejb.EJBHome:0000000000000000"
        };

    /**
     * Maps each wire operation name to {dispatcher, method index}. Dispatcher 0 is the static
     * _invoke below and 1 is the base home skeleton. For example, "remove__javax_ejb_Handle" maps
     * to {1, 3}, so index 3 is handed to EJBHomePOA._invoke.
     */
    private static java.util.Dictionary _methods = new java.util.Hashtable();
    static
    {
        _methods.put("create", new int[] {0, 0});

        _methods.put("_get_EJBMetaData", new int[] {1, 0});
        _methods.put("_get_homeHandle", new int[] {1, 1});
        _methods.put("remove__java_lang_Object", new int[] {1, 2});
        _methods.put("remove__javax_ejb_Handle", new int[] {1, 3});
    }

    //Deciding where to dispatch the request: Locally or into base Home
    public org.omg.CORBA.portable.OutputStream _invoke(String opName,
                                                       org.omg.CORBA.portable.InputStream _input,
                                                       org.omg.CORBA.portable.ResponseHandler handler)
    {
        int[] method = (int[])_methods.get(opName);
        // A name missing from the table ends in BAD_OPERATION before any argument is read.
        if(method == null)
            throw new org.omg.CORBA.BAD_OPERATION();
        switch(method[0])
        {
            case 0:    //Local
                return _invoke(this, method[1], _input, handler);              
            case 1: //Base Home         
                return com.inprise.ejb.javax.ejb.EJBHomePOA._invoke(this, method[1], _input, handler);
            default:
                throw new org.omg.CORBA.BAD_OPERATION();
        }
    }

//Dispatching local requests
    static public org.omg.CORBA.portable.OutputStream _invoke(
                BookSearchHomeOperations _self, int _method_id,
                org.omg.CORBA.portable.InputStream _input,
                org.omg.CORBA.portable.ResponseHandler _handler)
    {
        // Only method id 0, create, is handled here; any other id raises BAD_OPERATION.
        org.omg.CORBA.portable.OutputStream _output = null;
        com.borland.samples.micro.mobilebookstore.bookstore.ejb.BookSearch _result;
        try {
            switch (_method_id)
            {
                case 0:
                {
                    try
                    {
                        _result = _self.create();
                        _output = _handler.createReply();
                        _output.write_Object((org.omg.CORBA.Object)_result);
                        return _output;
                    } catch(java.rmi.RemoteException rmiEx) {
                        throw rmiEx;
                    }  catch (javax.ejb.CreateException _exception) {
                          // CreateException becomes a user exception reply: the exception id
                          // string goes first, then the exception itself as a value type, which
                          // needs the CORBA 2.3 stream cast.
                          _output = _handler.createExceptionReply();
                         _output.write_string("IDL:javax/ejb/CreateEx:1.0");
                         ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(_exception);
                         return _output;
                    }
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
     * Supplied by subclasses; create serves the {0, 0} table entry.
     */
    public abstract com.borland.samples.micro.mobilebookstore.bookstore.ejb.BookSearch  create()
        throws java.rmi.RemoteException, javax.ejb.CreateException;
    public abstract void remove(javax.ejb.Handle p1)
        throws java.rmi.RemoteException, javax.ejb.RemoveException;
    public abstract void remove(java.lang.Object p1)
        throws java.rmi.RemoteException, javax.ejb.RemoveException;
    public abstract javax.ejb.HomeHandle getHomeHandle()
        throws java.rmi.RemoteException;
    public abstract javax.ejb.EJBMetaData getEJBMetaData()
        throws java.rmi.RemoteException;
}
