/*
 * Converts generic CORBA references into BookSearchHome references and marshals them to and from
 * streams and Any values. The private narrow is the common path for narrow, unchecked_narrow,
 * bind, read and extract. If the object already implements BookSearchHome, narrow returns it as
 * is; otherwise narrow builds a _BookSearchHome_Stub around the object's delegate. type() builds
 * the interface TypeCode lazily under a lock and caches it in _type for insert, get_type and
 * BookSearchHomeHolder.
 */
package com.borland.samples.micro.mobilebookstore.bookstore.ejb;

public final class BookSearchHomeHelper
{
    /**
     * Interface TypeCode, created by the first call to type() and shared afterwards.
     */
    private static org.omg.CORBA.TypeCode _type;
    private static boolean _initializing;

    /**
     * Checked form: asks the remote side whether the object supports id(), and throws BAD_PARAM if
     * it does not.
     */
    public static com.borland.samples.micro.mobilebookstore.bookstore.ejb.BookSearchHome narrow(org.omg.CORBA.Object obj)
    {
        return narrow(obj, false);
    }

    /**
     * No remote type check; a reference of the wrong type is still wrapped, and the error only
     * shows when a home method is called.
     */
    public static com.borland.samples.micro.mobilebookstore.bookstore.ejb.BookSearchHome unchecked_narrow(org.omg.CORBA.Object obj)
    {
        return narrow(obj, true);
    }

    /**
     * Null returns null, and a local BookSearchHome is returned without a stub. Any other object
     * must be an ObjectImpl, or the cast throws ClassCastException. The stub reuses that object's
     * delegate rather than creating a new connection.
     */
    private static com.borland.samples.micro.mobilebookstore.bookstore.ejb.BookSearchHome narrow(org.omg.CORBA.Object obj, boolean is_a)
    {
        if (obj == null)
             return null;
        if (obj instanceof com.borland.samples.micro.mobilebookstore.bookstore.ejb.BookSearchHome)
            return (com.borland.samples.micro.mobilebookstore.bookstore.ejb.BookSearchHome)obj;
        if (!is_a)
        {
            if (!obj._is_a(id()))
                    throw new org.omg.CORBA.BAD_PARAM();
        }
        org.omg.CORBA.portable.ObjectImpl _obj = (org.omg.CORBA.portable.ObjectImpl)obj;
        com.borland.samples.micro.mobilebookstore.bookstore.ejb._BookSearchHome_Stub result = new com.borland.samples.micro.mobilebookstore.bookstore.ejb._BookSearchHome_Stub();
        org.omg.CORBA.portable.Delegate _delegate = _obj._get_delegate();
        result._set_delegate(_delegate);
        return result;
    }

    public static com.borland.samples.micro.mobilebookstore.bookstore.ejb.BookSearchHome bind(org.omg.CORBA.ORB orb)
    {
        return bind(orb, null, null, null);
    }

    public static com.borland.samples.micro.mobilebookstore.bookstore.ejb.BookSearchHome bind(org.omg.CORBA.ORB orb, java.lang.String name)
    {
        return bind(orb, name, null, null);
    }

    /**
     * Rejects an ORB that is not the vbroker subclass with BAD_PARAM, because only that subclass
     * supplies bind; the result skips the _is_a check.
     */
    public static com.borland.samples.micro.mobilebookstore.bookstore.ejb.BookSearchHome bind(org.omg.CORBA.ORB orb, java.lang.String name, java.lang.String host,
                                                         com.inprise.vbroker.CORBA.BindOptions _options)
    {
        if (!(orb instanceof com.inprise.vbroker.CORBA.ORB))
               throw new org.omg.CORBA.BAD_PARAM();
         return narrow(( (com.inprise.vbroker.CORBA.ORB) orb).bind(id(), name, host, _options), true);
    }

    /**
     * POA-name and object-id variant; the short form leaves host and options null.
     */
    public static com.borland.samples.micro.mobilebookstore.bookstore.ejb.BookSearchHome bind(org.omg.CORBA.ORB orb, java.lang.String fullPoaName, byte[] oid)
    {
        return bind(orb, fullPoaName, oid, null, null);
    }

    public static com.borland.samples.micro.mobilebookstore.bookstore.ejb.BookSearchHome bind(org.omg.CORBA.ORB orb, java.lang.String fullPoaName, byte[] oid,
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
        if (!(obj instanceof com.borland.samples.micro.mobilebookstore.bookstore.ejb.BookSearchHome))
               throw new org.omg.CORBA.BAD_PARAM();
         write(ostream, (com.borland.samples.micro.mobilebookstore.bookstore.ejb.BookSearchHome) obj);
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
     * The BookSearchHome class object is resolved by name once and kept in bookSearchHomeClass for
     * later reads; the reference read is narrowed without a type check.
     */
    public static com.borland.samples.micro.mobilebookstore.bookstore.ejb.BookSearchHome read(org.omg.CORBA.portable.InputStream _input)
    {
          return narrow(_input.read_Object(bookSearchHomeClass == null
                ? (bookSearchHomeClass = loadClass("com.borland.samples.micro.mobilebookstore.bookstore.ejb.BookSearchHome"))
                : bookSearchHomeClass), true);
    }

    public static void write(org.omg.CORBA.portable.OutputStream _output, com.borland.samples.micro.mobilebookstore.bookstore.ejb.BookSearchHome _vis_value)
    {
          _output.write_Object((org.omg.CORBA.Object) _vis_value);
    }

    public static void insert(org.omg.CORBA.Any any, com.borland.samples.micro.mobilebookstore.bookstore.ejb.BookSearchHome _vis_value)
    {
         any.insert_Object((org.omg.CORBA.Object) _vis_value, type());
    }

    public static com.borland.samples.micro.mobilebookstore.bookstore.ejb.BookSearchHome extract(org.omg.CORBA.Any any)
    {
         com.borland.samples.micro.mobilebookstore.bookstore.ejb.BookSearchHome _vis_value;
         // Uses the checked narrow, so an Any whose object is of another interface raises
         // BAD_PARAM.
         org.omg.CORBA.Object _obj = any.extract_Object();
         _vis_value = narrow(_obj);
        return _vis_value;
    }

    public static org.omg.CORBA.TypeCode type()
    {
        // The outer test avoids locking once the TypeCode exists. The inner test, made while the
        // TypeCode class lock is held, keeps a thread that was waiting on the lock from
        // overwriting a value another thread just stored.
        if (_type == null)
            synchronized ( (typeCodeClass == null
                            ? (typeCodeClass = loadClass("org.omg.CORBA.TypeCode"))
                            : typeCodeClass))
            {
                if (_type == null)
                    _type = _orb().create_interface_tc(id(), "BookSearchHome");
            }
        return _type;
    }

    /**
     * Matches the first entry in BookSearchHomePOA's interface ids, which the checked narrow
     * compares against.
     */
    public static java.lang.String id()
    {
        return "RMI:com.borland.samples.micro.mobilebookstore.bookstore.ejb.BookSearchHome:0000000000000000";
    }

    static java.lang.Class bookSearchHomeClass;
    static java.lang.Class typeCodeClass;

    /**
     * Rewraps ClassNotFoundException as the unchecked NoClassDefFoundError so callers inside
     * expressions need no throws clause.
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
