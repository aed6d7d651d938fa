/*
 * Streamable wrapper that carries a BookSearch through an out or inout parameter; _read, _write
 * and _type all delegate to BookSearchHelper, and value stays null until it is set or read.
 */
package com.borland.samples.micro.mobilebookstore.bookstore.ejb;

public final class BookSearchHolder
    implements org.omg.CORBA.portable.Streamable
{
    public com.borland.samples.micro.mobilebookstore.bookstore.ejb.BookSearch value;
    public BookSearchHolder() {}
    public BookSearchHolder(com.borland.samples.micro.mobilebookstore.bookstore.ejb.BookSearch _vis_value)
    {
        value = _vis_value;
    }

    public void _read(org.omg.CORBA.portable.InputStream input)
    {
         value = BookSearchHelper.read(input);
    }

    public void _write(org.omg.CORBA.portable.OutputStream output)
    {
         BookSearchHelper.write(output, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return BookSearchHelper.type();
    }
}
