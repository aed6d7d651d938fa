/*
 * Wraps one standard description element held in _std and forwards id and text access to it,
 * guarding each call against a missing element. Validation is delegated to the element's own
 * validate method, and getXmlTagName reports the element's tag name.
 */
package com.borland.enterprise.xml.toolkit.impl.client.v1_2;

import com.borland.xml.toolkit.ErrorList;

import java.io.Serializable;
import java.util.Collection;
import java.util.Vector;

/**
  * Wrapper for the standard Description element.
*/
public class Description
    implements Serializable
{

    //--------------------------/
    //- Class/Member Variables -/
    //--------------------------/

    /**
     * Type of the wrapped standard document.
     */
    protected com.borland.enterprise.xml.toolkit.impl.client.v1_2.std.Description _std = null;


      //----------------/
     //- Constructors -/
    //----------------/
    public com.borland.enterprise.xml.toolkit.impl.client.v1_2.std.Description getstd() { return this._std; }

    public Description()
    {
        super();
        this._std = new com.borland.enterprise.xml.toolkit.impl.client.v1_2.std.Description();
    }

    /**
     * A null argument is replaced by a fresh empty element, so _std is non-null after either
     * constructor.
     */
    public Description( com.borland.enterprise.xml.toolkit.impl.client.v1_2.std.Description std) {
        this._std = (std == null) ? new com.borland.enterprise.xml.toolkit.impl.client.v1_2.std.Description() : std;
    }

      //-----------/
     //- Methods -/
    //-----------/
    /**
     * Note: hashCode() has not been overriden
     * 
     * @param obj
     */
    public boolean equals( java.lang.Object obj) {
		// obj must be a Description or null, because the cast throws ClassCastException for any
		// other type. A null argument equals this only when _std is also null.
		com.borland.enterprise.xml.toolkit.impl.client.v1_2.std.Description t1 = (obj == null) ? null: ((Description)obj).getstd();
        boolean EQ = true;

		if (this._std == null && t1 == null) {
			EQ &= true;
		} else if (this._std != null && t1 != null) {
			EQ &= this._std.equals(t1);
		} else EQ= false;


        return EQ;
    }

    /* convert array to a vector */
    public Vector toVect(Object[] arr)
    {
      Vector v = new Vector();
      for (int i = 0; i < arr.length; i++) {
        v.addElement(arr[i]);
      }
      return v;
    }

    public boolean isValid() {
        // A null result from validate counts as no errors, so the element is valid exactly when it
        // reports none.
        java.util.ArrayList errs = (_std != null) ? _std.validate(false) : new ErrorList();
        		if (errs == null) {errs = new ErrorList();}
		return ((errs.isEmpty()) );
    }

    public Collection getValidationErrors()
    {
        // Unlike isValid, this returns a null result from validate as is, instead of replacing it
        // with an empty list.
        return (_std != null) ? (ErrorList)_std.validate(false) : new ErrorList();

    }

    public Collection getValidationErrors(boolean fullCheck)
    {
        return (_std != null) ? (ErrorList)_std.validate(fullCheck) : new ErrorList();
    }

    /**
     * @return String
     */
    public String getXmlTagName()
    {
       return (_std == null) ? null : _std.get_TagName();
    }

     /**
      * getId.
      *
      * @return id
      */
      public String getId() {
         return (_std == null) ? null : _std.getId();
      }


     /**
      * setId.
      *
      * @param id
      */
      public void setId(String id) {
         if (_std != null) {
            _std.setId(id);
         }
      }

     /**
      * @return PCDATA
      */
      public String getPCDATA() {
         // The PCDATA is the element's text content; returns null when the element is missing.
         return (_std == null) ? null : _std.getText();
      }

     /**
      * @param text
      */
      public void setPCDATA(String text) {
         // The text is stored only when an element is present; otherwise the call has no effect.
         if (_std != null) {
            _std.setText(text);
         }
      }


}
