/*
 * Thin wrapper over one element in _std: equals, hashCode, the validation methods, getXmlTagName
 * and the id and PCDATA accessors all hand off to it. Both constructors put an element in _std,
 * either the given one or a new one. Each forwarding method copes with a null _std by returning
 * null or an empty ErrorList, or by skipping the write.
 */
package com.borland.enterprise.xml.toolkit.impl.ejb.v1_1;

import com.borland.xml.toolkit.ErrorList;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Vector;

public class Remote implements Serializable {

    /**
     * The wrapped element. It is passed in and handed out by reference, so edits made through
     * getstd change this wrapper.
     */
    protected com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.std.Remote _std = null ;

    public com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.std.Remote getstd() {
        return _std;
    }
    public Remote() {
        _std = new com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.std.Remote();
    }
    /**
     * A null impl is swapped for a new element.
     */
    public Remote(com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.std.Remote impl) {
        _std = ( impl == null ) ? new com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.std.Remote() : impl ;
    }
    /**
     * Compares the wrapped elements. A null argument stands for "no element" and is equal only to
     * a wrapper whose _std is null.
     */
    public boolean equals(Object ruso) {
        if (ruso != null && !(ruso instanceof Remote)) return false;
        com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.std.Remote stdThat = ( ruso == null ) ? null : ( ( Remote ) ruso ).getstd();
        boolean retval =
        ( _std == null && stdThat == null ) ? true :
        ( _std == null || stdThat == null ) ? false :
        _std.equals(stdThat);
        return retval ;
    }

    /**
     * 0 when there is no element; otherwise the element's own hash.
     */
    public int hashCode() {
        return _std == null ? 0 : _std.hashCode();
    }
    /**
     * Helper that copies the array elements, in order, into a new Vector; it reads no fields.
     */
    public Vector toVect(Object[] array) {
        Vector returnVal = new Vector();
        for ( int i=0; i<array.length; i++) {
            returnVal.addElement(array[i]);
        }
        return returnVal;
    }
    //validate - valid = true if validation error List is empty
    public boolean isValid() {
        // A missing element and a null validate result both mean no errors, so isValid returns
        // true.
        ArrayList implError = ( _std == null ) ? new ErrorList() : _std.validate( false );
        ArrayList msgErrors = ( implError == null ) ? new ErrorList() : implError;
        if( msgErrors.isEmpty() ) {
            return true;
        }else {
            return false;
        }
    }
    //Return problems without fixing
    public Collection getValidationErrors() {
        return ( _std == null ) ? new ErrorList() : _std.validate( false ) ;
    }
    //Return problems with option to fix (or not)
    public Collection getValidationErrors( boolean fix ) {
        return ( _std == null ) ? new ErrorList() : _std.validate( fix ) ;
    }
    //report abstract element name
    public String  getXmlTagName() {
        return ( _std == null ) ? null : _std.get_TagName();
    }
//get and set foundation
    public String getId() {
        return ( _std == null ) ? null : _std.getId();
    }

    /**
     * With no element the id is not stored anywhere.
     */
    public void setId( String value ) {
        if ( _std != null ) {
	    _std.setId( value );
        }
    }

    /**
     * PCDATA maps to the element's text; null when there is no element.
     */
    public String getPCDATA() {
        return ( _std == null ) ? null : _std.getText();
    }

    public void setPCDATA( String value ) {
        if ( _std != null ) {
	    _std.setText( value );
        }
    }

}
