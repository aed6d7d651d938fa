/*
 * Carries a Book reference in the public field value so it can be passed where a Streamable is
 * required. _read and _write hand value to BookHelper, and _type reports BookHelper's interface
 * TypeCode.
 */
package com.borland.samples.micro.mobilebookstore.bookstore.ejb;

public final class BookHolder implements org.omg.CORBA.portable.Streamable
{
  public com.borland.samples.micro.mobilebookstore.bookstore.ejb.Book value;

  public BookHolder()
  {
  }

  public BookHolder(com.borland.samples.micro.mobilebookstore.bookstore.ejb.Book _vis_value)
  {
    value = _vis_value;
  }

  public void _read(org.omg.CORBA.portable.InputStream input)
  {
    value = BookHelper.read(input);
  }

  public void _write(org.omg.CORBA.portable.OutputStream output)
  {
    BookHelper.write(output, value);
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return BookHelper.type();
  }
}
