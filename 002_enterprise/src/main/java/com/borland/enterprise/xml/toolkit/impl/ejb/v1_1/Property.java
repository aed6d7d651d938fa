/*
 * Wraps one element object held in _prop and passes its work to it: equality, hashing, validation,
 * the tag name and the name, type and value text all come from that element. Both constructors
 * leave the field set, either to a new element or to the one supplied. The forwarding methods
 * still check for a null field. In that case reads give null or an empty ErrorList and writes are
 * ignored, so a subclass that clears the protected field gets no NullPointerException from them.
 */
package com.borland.enterprise.xml.toolkit.impl.ejb.v1_1;

import com.borland.enterprise.xml.toolkit.base.PropertyBase;
import com.borland.xml.toolkit.ErrorList;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Vector;

public class Property extends PropertyBase implements Serializable {

    /**
     * Element that holds all the state. It is kept by reference from the constructor and handed
     * out by getprop, so changes made through either side show up here.
     */
    protected com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.prop.Property _prop = null ;

    public com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.prop.Property getprop() {
        return _prop;
    }
    public Property() {
        _prop = new com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.prop.Property();
    }
    /**
     * A null impl is replaced by a new element, so the wrapper can be used straight away.
     */
    public Property(com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.prop.Property impl) {
        _prop = ( impl == null ) ? new com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.prop.Property() : impl ;
    }
    /**
     * Two wrappers are equal when their elements are equal. A null argument counts as a wrapper
     * with no element, so it matches only when _prop is also null; for example, equals(null) on a
     * constructed Property gives false because the constructors fill _prop.
     */
    public boolean equals(Object ruso) {
        if (ruso != null && !(ruso instanceof Property)) return false;
        com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.prop.Property propThat = ( ruso == null ) ? null : ( ( Property ) ruso ).getprop();
        boolean retval =
        ( _prop == null && propThat == null ) ? true :
        ( _prop == null || propThat == null ) ? false :
        _prop.equals(propThat);
        return retval ;
    }

    /**
     * Uses the element's hash so that wrappers holding equal elements can hash alike; 0 when there
     * is no element.
     */
    public int hashCode() {
        return _prop == null ? 0 : _prop.hashCode();
    }
    /**
     * Copies the array into a new Vector in index order without touching this object. An empty
     * array gives an empty Vector, and a null array throws NullPointerException.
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
        // A missing element counts as having no errors.
        ArrayList implError = ( _prop == null ) ? new ErrorList() : _prop.validate( false );
        // validate may return null; treating that as an empty list makes the object valid instead
        // of throwing on isEmpty.
        ArrayList msgErrors = ( implError == null ) ? new ErrorList() : implError;
        if( msgErrors.isEmpty() ) {
            return true;
        }else {
            return false;
        }
    }
    //Return problems without fixing
    public Collection getValidationErrors() {
        return ( _prop == null ) ? new ErrorList() : _prop.validate( false ) ;
    }
    //Return problems with option to fix (or not)
    public Collection getValidationErrors( boolean fix ) {
        // The fix flag goes straight to the element's validate.
        return ( _prop == null ) ? new ErrorList() : _prop.validate( fix ) ;
    }
    //report abstract element name
    public String  getXmlTagName() {
        return ( _prop == null ) ? null : _prop.get_TagName();
    }
//get and set foundation
    public String getPropName() {
        return ( _prop == null ) ? null : _prop.getPropNameText();
    }

    /**
     * With no element the value is dropped without notice.
     */
    public void setPropName( String value ) {
        if ( _prop != null ) {
	    _prop.setPropNameText( value );
        }
    }

    public String getPropType() {
        return ( _prop == null ) ? null : _prop.getPropTypeText();
    }

    public void setPropType( String value ) {
        if ( _prop != null ) {
	    _prop.setPropTypeText( value );
        }
    }

    public String getPropValue() {
        return ( _prop == null ) ? null : _prop.getPropValueText();
    }

    public void setPropValue( String value ) {
        if ( _prop != null ) {
	    _prop.setPropValueText( value );
        }
    }

}
