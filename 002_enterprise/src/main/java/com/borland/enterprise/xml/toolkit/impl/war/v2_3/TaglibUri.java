/*
 * Adapts a delegate std TaglibUri, exposing its id and its text content as strings through
 * getPCDATA and setPCDATA. The wrapper holds nothing but that delegate, and both constructors make
 * sure one exists. Comparison, hashing and validation are all decided by the delegate, and the
 * null checks in the accessors return null or skip the write if the delegate is missing.
 */
package com.borland.enterprise.xml.toolkit.impl.war.v2_3;

import com.borland.xml.toolkit.ErrorList;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Vector;

public class TaglibUri implements Serializable
{
   /**
    * Sole state of the wrapper; all accessors read and write through it.
    */
   protected com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.TaglibUri _std = null;
   public com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.TaglibUri getstd()
   {
      return _std;
   }

   public TaglibUri()
   {
      _std = new com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.TaglibUri();
   }

   /**
    * Falls back to a new empty delegate when given null.
    */
   public TaglibUri(com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.TaglibUri __std)
   {
      _std = __std;
      if (_std == null) _std = new com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.TaglibUri();
   }

   /**
    * A foreign type gives false. A null argument matches only a wrapper whose own delegate is
    * null. Two non-null delegates defer to their equals.
    */
   public boolean equals(Object std)
   {
      if (std != null && !(std instanceof TaglibUri)) return false;
      boolean equal = true;
      com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.TaglibUri my_std = null;
      if (std == null) my_std = null;
      else my_std = ((TaglibUri) std).getstd();
      // element tests
      if ((_std == null) && (my_std == null))
         equal = equal && true;
      else if ((_std == null) || (my_std == null))
         equal = equal && false;
      else
         equal = equal && _std.equals(my_std);
      return equal;
   }

   public int hashCode()
   {
      return _std == null ? 0 : _std.hashCode();
   }

   /**
    * Builds a Vector with the same elements in the same order; a null array fails on ar.length
    * with a NullPointerException.
    */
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
    * Valid means validate(false) produced an empty list, or null, which is turned into an empty
    * ErrorList first.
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

    public Collection getValidationErrors()
    {
        Collection validerrors = new ErrorList();
        if (_std != null)
        {
            validerrors = _std.validate(false);
        }
        return validerrors;
    }

    /**
     * The depth flag reaches validate untouched; without a delegate the caller gets an empty
     * ErrorList.
     */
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
     * Ignored if the delegate is missing.
     */
    public void setPCDATA(String value)
    {
        if (_std != null) _std.setText(value);
    }

}
