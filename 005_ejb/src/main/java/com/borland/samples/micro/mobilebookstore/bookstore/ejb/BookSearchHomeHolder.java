/*
 * Streamable holder for a BookSearchHome used as an out or inout parameter; reading, writing and
 * its TypeCode all go through BookSearchHomeHelper, and value is null until set or read.
 */
package com.borland.samples.micro.mobilebookstore.bookstore.ejb;

public final class BookSearchHomeHolder
    implements org.omg.CORBA.portable.Streamable
{
    public com.borland.samples.micro.mobilebookstore.bookstore.ejb.BookSearchHome value;
    public BookSearchHomeHolder() {}
    public BookSearchHomeHolder(com.borland.samples.micro.mobilebookstore.bookstore.ejb.BookSearchHome _vis_value)
    {
        value = _vis_value;
    }

    public void _read(org.omg.CORBA.portable.InputStream input)
    {
         value = BookSearchHomeHelper.read(input);
    }

    public void _write(org.omg.CORBA.portable.OutputStream output)
    {
         BookSearchHomeHelper.write(output, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return BookSearchHomeHelper.type();
    }
}
