/*
 * Wraps a delegate std TransportGuarantee and gives string access to its id and text value.
 * getPCDATA and setPCDATA forward to getText and setText on the delegate. Both constructors ensure
 * a delegate is present. equals, hashCode, isValid and the two getValidationErrors overloads all
 * defer to it, so two wrappers built around equal delegates compare equal and hash alike.
 */
package com.borland.enterprise.xml.toolkit.impl.war.v2_3;

import com.borland.xml.toolkit.ErrorList;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Vector;

public class TransportGuarantee implements Serializable
{
   /**
    * The delegate that carries the data; replacing it changes what every accessor sees.
    */
   protected com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.TransportGuarantee _std = null;
   public com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.TransportGuarantee getstd()
   {
      return _std;
   }

   public TransportGuarantee()
   {
      _std = new com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.TransportGuarantee();
   }

   /**
    * A null argument is swapped for an empty delegate rather than kept.
    */
   public TransportGuarantee(com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.TransportGuarantee __std)
   {
      _std = __std;
      if (_std == null) _std = new com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.TransportGuarantee();
   }

   /**
    * Rejects other types first. Then a null argument stands for a missing delegate: it equals this
    * wrapper only if _std is null. With both delegates present, the delegates' equals decides.
    */
   public boolean equals(Object std)
   {
      if (std != null && !(std instanceof TransportGuarantee)) return false;
      boolean equal = true;
      com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.TransportGuarantee my_std = null;
      if (std == null) my_std = null;
      else my_std = ((TransportGuarantee) std).getstd();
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
    * A missing delegate hashes to 0, in line with equals.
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
    * Shallow validation. No errors, including a null list from the delegate, yields true; one or
    * more errors yields false.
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
     * Returns validate(false)'s list directly, so a null from the delegate reaches the caller.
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
     * The value is written only when a delegate exists.
     */
    public void setPCDATA(String value)
    {
        if (_std != null) _std.setText(value);
    }

}
