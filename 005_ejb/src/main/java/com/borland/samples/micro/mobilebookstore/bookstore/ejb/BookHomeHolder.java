/*
 * Carries a BookHome reference in the public field value so it can travel as a Streamable. _read
 * and _write delegate to BookHomeHelper, and _type returns that helper's interface TypeCode.
 */
package com.borland.samples.micro.mobilebookstore.bookstore.ejb;

public final class BookHomeHolder implements org.omg.CORBA.portable.Streamable
{
  public com.borland.samples.micro.mobilebookstore.bookstore.ejb.BookHome value;

  public BookHomeHolder()
  {
  }

  public BookHomeHolder(com.borland.samples.micro.mobilebookstore.bookstore.ejb.BookHome _vis_value)
  {
    value = _vis_value;
  }

  public void _read(org.omg.CORBA.portable.InputStream input)
  {
    value = BookHomeHelper.read(input);
  }

  public void _write(org.omg.CORBA.portable.OutputStream output)
  {
    BookHomeHelper.write(output, value);
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return BookHomeHelper.type();
  }
}
