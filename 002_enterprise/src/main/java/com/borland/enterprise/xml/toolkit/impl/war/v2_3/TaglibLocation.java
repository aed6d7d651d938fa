/*
 * Wraps a delegate std TaglibLocation and lets callers read and write its id and its text content.
 * getPCDATA and setPCDATA map to the delegate's getText and setText. Construction guarantees a
 * delegate, and equals, hashCode and the validation methods forward to it, so the wrapper's
 * equality and hashing follow the delegate's.
 */
package com.borland.enterprise.xml.toolkit.impl.war.v2_3;

import com.borland.xml.toolkit.ErrorList;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Vector;

public class TaglibLocation implements Serializable
{
   protected com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.TaglibLocation _std = null;
   public com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.TaglibLocation getstd()
   {
      return _std;
   }

   public TaglibLocation()
   {
      _std = new com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.TaglibLocation();
   }

   /**
    * If the argument is null, a new empty delegate is used, so getstd returns non-null right after
    * construction.
    */
   public TaglibLocation(com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.TaglibLocation __std)
   {
      _std = __std;
      if (_std == null) _std = new com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.TaglibLocation();
   }

   /**
    * Any argument that is not a TaglibLocation gives false before a delegate is read. With a null
    * argument, my_std is null, so the result is true only when _std is also null. In every other
    * case the result is the delegates' equals.
    */
   public boolean equals(Object std)
   {
      if (std != null && !(std instanceof TaglibLocation)) return false;
      boolean equal = true;
      com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.TaglibLocation my_std = null;
      if (std == null) my_std = null;
      else my_std = ((TaglibLocation) std).getstd();
      // element tests
      if ((_std == null) && (my_std == null))
         equal = equal && true;
      else if ((_std == null) || (my_std == null))
         equal = equal && false;
      else
         equal = equal && _std.equals(my_std);
      return equal;
   }

   /**
    * Returns 0 when there is no delegate, which matches equals treating two missing delegates as
    * equal.
    */
   public int hashCode()
   {
      return _std == null ? 0 : _std.hashCode();
   }

   public Vector toVect(Object[] ar)
   {
      Vector vec = new Vector();
      for (int i= 0; i < ar.length; i++)
      {
         vec.addElement(ar[i]);
      }
      return vec;
   }

   /**
    * An empty error list means valid; a null list from validate(false) is replaced by an empty one
    * before the check.
    */
   public boolean isValid()
   {
      ArrayList validerrors = new ErrorList();
      if (_std != null)
      {
         validerrors = _std.validate(false);
      }
      if (validerrors == null) validerrors = new ErrorList();
      if (validerrors.isEmpty()) return true;
      return false;
   }

    /**
     * Unlike isValid, this returns the delegate's list without replacing a null.
     */
    public Collection getValidationErrors()
    {
        Collection validerrors = new ErrorList();
        if (_std != null)
        {
            validerrors = _std.validate(false);
        }
        return validerrors;
    }

    public Collection getValidationErrors(boolean depth)
    {
        Collection validerrors = new ErrorList();
        if (_std != null)
        {
            validerrors = _std.validate(depth);
        }
        return validerrors;
    }

   public String getXmlTagName()
   {
      return (_std == null ? null : _std.get_TagName());
   }


    public String getId()
    {
        return (_std == null ? null : _std.getId());
    }

    public void setId(String value)
    {
        if (_std != null) _std.setId(value);
    }

    public String getPCDATA()
    {
        return (_std == null ? null : _std.getText());
    }

    /**
     * Does nothing when there is no delegate.
     */
    public void setPCDATA(String value)
    {
        if (_std != null) _std.setText(value);
    }

}
