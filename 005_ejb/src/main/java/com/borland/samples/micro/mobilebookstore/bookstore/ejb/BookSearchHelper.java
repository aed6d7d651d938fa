/*
 * Converts generic CORBA object references into BookSearch references and moves them in and out of
 * CDR streams and Any values. Each entry point that yields a BookSearch (narrow, unchecked_narrow,
 * bind, read, extract) passes through the private narrow. That narrow returns the object itself if
 * it already implements BookSearch; otherwise it wraps the object's delegate in a new
 * _BookSearch_Stub. The TypeCode is built on first use of type() and kept in a static field, and
 * insert, get_type and BookSearchHolder share it.
 */
package com.borland.samples.micro.mobilebookstore.bookstore.ejb;

public final class BookSearchHelper
{
    /**
     * Cached interface TypeCode; it stays null until type() first runs and is then reused by every
     * later caller.
     */
    private static org.omg.CORBA.TypeCode _type;
    private static boolean _initializing;

    /**
     * Checked narrow: asks the remote object whether it supports id() before wrapping it, so a
     * mismatch raises BAD_PARAM here rather than on a later call.
     */
    public static com.borland.samples.micro.mobilebookstore.bookstore.ejb.BookSearch narrow(org.omg.CORBA.Object obj)
    {
        return narrow(obj, false);
    }

    /**
     * Skips the _is_a round trip; a reference of the wrong type is wrapped anyway and fails only
     * when an operation is invoked on it.
     */
    public static com.borland.samples.micro.mobilebookstore.bookstore.ejb.BookSearch unchecked_narrow(org.omg.CORBA.Object obj)
    {
        return narrow(obj, true);
    }

    /**
     * Null passes straight through as null. A non-null object that is not an ObjectImpl makes the
     * cast throw ClassCastException. The new stub shares the original delegate, so both refer to
     * the same remote object.
     */
    private static com.borland.samples.micro.mobilebookstore.bookstore.ejb.BookSearch narrow(org.omg.CORBA.Object obj, boolean is_a)
    {
        if (obj == null)
             return null;
        if (obj instanceof com.borland.samples.micro.mobilebookstore.bookstore.ejb.BookSearch)
            return (com.borland.samples.micro.mobilebookstore.bookstore.ejb.BookSearch)obj;
        if (!is_a)
        {
            if (!obj._is_a(id()))
                    throw new org.omg.CORBA.BAD_PARAM();
        }
        org.omg.CORBA.portable.ObjectImpl _obj = (org.omg.CORBA.portable.ObjectImpl)obj;
        com.borland.samples.micro.mobilebookstore.bookstore.ejb._BookSearch_Stub result = new com.borland.samples.micro.mobilebookstore.bookstore.ejb._BookSearch_Stub();
        org.omg.CORBA.portable.Delegate _delegate = _obj._get_delegate();
        result._set_delegate(_delegate);
        return result;
    }

    public static com.borland.samples.micro.mobilebookstore.bookstore.ejb.BookSearch bind(org.omg.CORBA.ORB orb)
    {
        return bind(orb, null, null, null);
    }

    public static com.borland.samples.micro.mobilebookstore.bookstore.ejb.BookSearch bind(org.omg.CORBA.ORB orb, java.lang.String name)
    {
        return bind(orb, name, null, null);
    }

    /**
     * Only the vbroker ORB subclass offers bind, so any other ORB gets BAD_PARAM; the bound
     * reference is then narrowed unchecked, without a remote _is_a call.
     */
    public static com.borland.samples.micro.mobilebookstore.bookstore.ejb.BookSearch bind(org.omg.CORBA.ORB orb, java.lang.String name, java.lang.String host,
                                                         com.inprise.vbroker.CORBA.BindOptions _options)
    {
        if (!(orb instanceof com.inprise.vbroker.CORBA.ORB))
               throw new org.omg.CORBA.BAD_PARAM();
         return narrow(( (com.inprise.vbroker.CORBA.ORB) orb).bind(id(), name, host, _options), true);
    }

    /**
     * Binds by POA name and object id instead of by repository id; this form passes null host and
     * null options.
     */
    public static com.borland.samples.micro.mobilebookstore.bookstore.ejb.BookSearch bind(org.omg.CORBA.ORB orb, java.lang.String fullPoaName, byte[] oid)
    {
        return bind(orb, fullPoaName, oid, null, null);
    }

    public static com.borland.samples.micro.mobilebookstore.bookstore.ejb.BookSearch bind(org.omg.CORBA.ORB orb, java.lang.String fullPoaName, byte[] oid,
                                                         java.lang.String host, com.inprise.vbroker.CORBA.BindOptions _options)
    {
        if (!(orb instanceof com.inprise.vbroker.CORBA.ORB))
              throw new org.omg.CORBA.BAD_PARAM();
         return narrow(( (com.inprise.vbroker.CORBA.ORB) orb).bind(fullPoaName, oid, host, _options), true);

    }

    public java.lang.Object read_Object(org.omg.CORBA.portable.InputStream istream)
    {
        return (java.lang.Object) read(istream);
    }

    public void write_Object(org.omg.CORBA.portable.OutputStream ostream, java.lang.Object obj)
    {
        if (!(obj instanceof com.borland.samples.micro.mobilebookstore.bookstore.ejb.BookSearch))
               throw new org.omg.CORBA.BAD_PARAM();
         write(ostream, (com.borland.samples.micro.mobilebookstore.bookstore.ejb.BookSearch) obj);
    }

    public java.lang.String get_id()
    {
        return id();
    }

    public org.omg.CORBA.TypeCode get_type()
    {
        return type();
    }

    private static org.omg.CORBA.ORB _orb()
    {

         return org.omg.CORBA.ORB.init();
    }

    /**
     * The class object handed to read_Object is looked up by name on first use and cached in
     * bookSearchClass; the reference read is then narrowed unchecked.
     */
    public static com.borland.samples.micro.mobilebookstore.bookstore.ejb.BookSearch read(org.omg.CORBA.portable.InputStream _input)
    {
          return narrow(_input.read_Object(bookSearchClass == null
                ? (bookSearchClass = loadClass("com.borland.samples.micro.mobilebookstore.bookstore.ejb.BookSearch"))
                : bookSearchClass), true);
    }

    public static void write(org.omg.CORBA.portable.OutputStream _output, com.borland.samples.micro.mobilebookstore.bookstore.ejb.BookSearch _vis_value)
    {
          _output.write_Object((org.omg.CORBA.Object) _vis_value);
    }

    public static void insert(org.omg.CORBA.Any any, com.borland.samples.micro.mobilebookstore.bookstore.ejb.BookSearch _vis_value)
    {
         any.insert_Object((org.omg.CORBA.Object) _vis_value, type());
    }

    public static com.borland.samples.micro.mobilebookstore.bookstore.ejb.BookSearch extract(org.omg.CORBA.Any any)
    {
         com.borland.samples.micro.mobilebookstore.bookstore.ejb.BookSearch _vis_value;
         // extract uses the checked narrow, so an Any holding an object of another interface
         // raises BAD_PARAM, and a null reference yields null.
         org.omg.CORBA.Object _obj = any.extract_Object();
         _vis_value = narrow(_obj);
        return _vis_value;
    }

    public static org.omg.CORBA.TypeCode type()
    {
        // The second null test inside the lock stops a thread that waited on the lock from
        // building a second TypeCode after another thread has stored one; the lock object is the
        // TypeCode class itself.
        if (_type == null)
            synchronized ( (typeCodeClass == null
                            ? (typeCodeClass = loadClass("org.omg.CORBA.TypeCode"))
                            : typeCodeClass))
            {
                if (_type == null)
                    _type = _orb().create_interface_tc(id(), "BookSearch");
            }
        return _type;
    }

    /**
     * Same repository id that BookSearchPOA lists first in its interface ids; the checked narrow
     * and type() both depend on it.
     */
    public static java.lang.String id()
    {
        return "RMI:com.borland.samples.micro.mobilebookstore.bookstore.ejb.BookSearch:0000000000000000";
    }

    static java.lang.Class bookSearchClass;
    static java.lang.Class typeCodeClass;

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, so the lookup can sit
     * inside expressions without a throws clause.
     */
    static java.lang.Class loadClass(java.lang.String className)
    {
        try
        {
            return java.lang.Class.forName(className);
        }
        catch (java.lang.ClassNotFoundException e)
        {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }

}
