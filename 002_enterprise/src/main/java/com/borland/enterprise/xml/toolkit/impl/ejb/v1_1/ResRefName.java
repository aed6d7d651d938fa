/*
 * Pairs two element objects, _std and _prop, that describe the same name, and keeps them in step.
 * When the two-argument constructor builds a missing half, it makes both halves share one XML key.
 * setPCDATA writes the text into both, while getXmlTagName and getPCDATA read _std first and fall
 * back to _prop. Equality needs both halves to match, whereas hashing, validation and the id
 * attribute look only at _std.
 */
package com.borland.enterprise.xml.toolkit.impl.ejb.v1_1;

import com.borland.enterprise.xml.toolkit.keyutil.IXMLKeySource;
import com.borland.xml.toolkit.ErrorList;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Vector;

public class ResRefName implements Serializable {

    /**
     * Main element; validation, hashing and the id come only from here.
     */
    protected com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.std.ResRefName _std = null ;
    /**
     * Second element, kept in step through the shared key and setPCDATA.
     */
    protected com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.prop.ResRefName _prop = null ;

    public com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.std.ResRefName getstd() {
        return _std;
    }
    public com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.prop.ResRefName getprop() {
        return _prop;
    }
    public ResRefName() {
        _std = new com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.std.ResRefName();
        _prop = new com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.prop.ResRefName();
    }
    /**
     * Each null argument is replaced by a new element. Key sharing runs only when both elements
     * implement IXMLKeySource, and only the newly made side adopts the other's key. With both
     * arguments null, _std first takes _prop's key and then _prop takes _std's key, which by then
     * is its own, so both end up on _prop's key. With both supplied, neither key is touched.
     */
    public ResRefName(com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.std.ResRefName stdImpl, com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.prop.ResRefName propImpl) {
        _std = ( stdImpl == null ) ? new com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.std.ResRefName() : stdImpl ;
        _prop = ( propImpl == null ) ? new com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.prop.ResRefName() : propImpl ;
        if ( _std instanceof IXMLKeySource && _prop instanceof IXMLKeySource ) {
            if ( stdImpl == null ) {
                //set std to use prop's IXMLKeySource object
                ((IXMLKeySource)_std).setXMLKey( ((IXMLKeySource)_prop).getXMLKey() );
            }
            if ( propImpl == null ) {
                //set prop to use std's IXMLKeySource object
                ((IXMLKeySource)_prop).setXMLKey( ((IXMLKeySource)_std).getXMLKey() );
            }
        }
    }
    /**
     * Both pairs must match, std with std and prop with prop, under the same null rules: two nulls
     * agree, and a single null disagrees.
     */
    public boolean equals(Object ruso) {
        if (ruso != null && !(ruso instanceof ResRefName)) return false;
        com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.std.ResRefName stdThat = ( ruso == null ) ? null : ( ( ResRefName ) ruso ).getstd();
        com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.prop.ResRefName propThat = ( ruso == null ) ? null : ( ( ResRefName ) ruso ).getprop();
        boolean retval = true ;
        retval &= (( _std == null && stdThat == null ) ? true :
        ( _std == null || stdThat == null ) ? false :
        _std.equals(stdThat));
        retval &= (( _prop == null && propThat == null ) ? true :
        ( _prop == null || propThat == null ) ? false :
        _prop.equals(propThat));
        return retval ;
    }

    /**
     * Only _std feeds the hash, so two objects that differ only in _prop hash alike.
     */
    public int hashCode() {
        return _std == null ? 0 : _std.hashCode();
    }
    public Vector toVect(Object[] array) {
        Vector returnVal = new Vector();
        for ( int i=0; i<array.length; i++) {
            returnVal.addElement(array[i]);
        }
        return returnVal;
    }
    //validate - valid = true if validation error List is empty
    public boolean isValid() {
        // The _prop element is not validated here or in either getValidationErrors.
        ArrayList stdError = ( _std == null ) ? new ErrorList() : _std.validate( false );
        ArrayList msgErrors = ( stdError == null ) ? new ErrorList() : stdError;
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
        // Prefers _std's tag name; _prop answers only when _std is null.
        return ( _std == null && _prop == null ) ? null : _std == null ? _prop.get_TagName() : _std.get_TagName();
    }
//get and set foundation
    public String getId() {
        return ( _std == null ) ? null : _std.getId();
    }

    public void setId( String value ) {
        if ( _std != null ) {
	    _std.setId( value );
        }
    }

    public String getPCDATA() {
        // Same order as getXmlTagName: _std's text when it exists, otherwise _prop's.
        return ( _std == null && _prop == null ) ? null : _std == null ? _prop.getText() : _std.getText();
    }

    /**
     * Writing into both elements keeps the pair's text identical, so getPCDATA returns the same
     * value whichever side it reads.
     */
    public void setPCDATA( String value ) {
        if ( _std != null ) {
	    _std.setText( value );
        }
        if ( _prop != null ) {
	    _prop.setText( value );
        }
    }

}
