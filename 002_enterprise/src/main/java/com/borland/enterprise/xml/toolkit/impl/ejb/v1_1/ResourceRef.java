/*
 * Combines two element objects for one resource reference. _std carries the description,
 * ResRefName, ResType, ResAuth and id, while _prop carries the JNDI name, the CMP resource and its
 * own copy of ResRefName. Each accessor goes to whichever element holds that field, and
 * setResRefName writes both so the shared name stays in step. Validation runs on both elements and
 * merges their errors, equality needs both to match, and hashing looks at _std alone. The
 * two-argument constructor links a newly made element to the other's XML key.
 */
package com.borland.enterprise.xml.toolkit.impl.ejb.v1_1;

import com.borland.enterprise.xml.toolkit.base.ResourceRefBase;
import com.borland.enterprise.xml.toolkit.keyutil.IXMLKeySource;
import com.borland.xml.toolkit.ErrorList;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Vector;

public class ResourceRef extends ResourceRefBase implements Serializable {

    /**
     * Holds the description, ResRefName, ResType, ResAuth and id values read and written below.
     */
    protected com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.std.ResourceRef _std = null ;
    /**
     * Holds the JNDI name, the CMP resource and a second ResRefName copy.
     */
    protected com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.prop.ResourceRef _prop = null ;

    public com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.std.ResourceRef getstd() {
        return _std;
    }
    public com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.prop.ResourceRef getprop() {
        return _prop;
    }
    public ResourceRef() {
        _std = new com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.std.ResourceRef();
        _prop = new com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.prop.ResourceRef();
    }
    /**
     * Null arguments become new elements. When both elements implement IXMLKeySource, a newly made
     * one takes the other's key. Passing two nulls leaves both on _prop's key, since _std copies
     * it first and _prop then copies it back.
     */
    public ResourceRef(com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.std.ResourceRef stdImpl, com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.prop.ResourceRef propImpl) {
        _std = ( stdImpl == null ) ? new com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.std.ResourceRef() : stdImpl ;
        _prop = ( propImpl == null ) ? new com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.prop.ResourceRef() : propImpl ;
        if ( _std instanceof IXMLKeySource && _prop instanceof IXMLKeySource ) {
            if ( stdImpl == null ) {
                //set std to use prop's IXMLKeySource object
                _std.setXMLKey( _prop.getXMLKey());
            }
            if ( propImpl == null ) {
                //set prop to use std's IXMLKeySource object
                _prop.setXMLKey(_std.getXMLKey());
            }
        }
    }
    /**
     * The std elements and the prop elements must both be equal for the wrappers to be equal; a
     * null on only one side makes that half fail.
     */
    public boolean equals(Object ruso) {
        if (ruso != null && !(ruso instanceof ResourceRef)) return false;
        com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.std.ResourceRef stdThat = ( ruso == null ) ? null : ( ( ResourceRef ) ruso ).getstd();
        com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.prop.ResourceRef propThat = ( ruso == null ) ? null : ( ( ResourceRef ) ruso ).getprop();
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
     * The hash uses _std only, so wrappers that differ just in _prop share a hash.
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
        // Both elements are checked here. The object is valid only when neither reports an error,
        // and a null list or a missing element counts as none.
        ArrayList stdError = ( _std == null ) ? new ErrorList() : _std.validate( false );
        ArrayList propError = ( _prop == null ) ? new ErrorList() : _prop.validate( false );
        ArrayList msgErrors = ( stdError == null ) ? new ErrorList() : stdError;
        ArrayList msgErrorsP = ( propError == null ) ? new ErrorList() : propError;
        if( msgErrors.isEmpty() && msgErrorsP.isEmpty() ) {
            return true;
        }else {
            return false;
        }
    }
    //Return problems without fixing
    public Collection getValidationErrors() {
        // Errors from _prop are appended to the list _std returned, so std problems come first.
        // For example, two std errors and one prop error give a three-entry list with the prop
        // error last.
        ErrorList stdError = ( _std == null ) ? new ErrorList() : _std.validate( false ) ;
        ErrorList propError = ( _prop == null ) ? new ErrorList() : _prop.validate( false );
        ErrorList msgErrors = ( stdError == null ) ? new ErrorList() : stdError;
        ErrorList msgErrorsP = ( propError == null ) ? new ErrorList() : propError;
        msgErrors.addAll( msgErrorsP );
        return msgErrors ;
    }
    //Return problems with option to fix (or not)
    public Collection getValidationErrors( boolean fix ) {
        // Same merge as above, but the fix flag is passed to both elements before their lists are
        // joined.
        ErrorList stdError = ( _std == null ) ? new ErrorList() : _std.validate( fix ) ;
        ErrorList propError = ( _prop == null ) ? new ErrorList() : _prop.validate( fix );
        ErrorList msgErrors = ( stdError == null ) ? new ErrorList() : stdError;
        ErrorList msgErrorsP = ( propError == null ) ? new ErrorList() : propError;
        msgErrors.addAll( msgErrorsP );
        return msgErrors ;
    }
    //report abstract element name
    public String  getXmlTagName() {
        // _std's tag name wins; _prop's is used only when _std is null.
        return ( _std == null && _prop == null ) ? null : _std == null ? _prop.get_TagName() : _std.get_TagName();
    }
//get and set foundation
    public String getId() {
        return ( _std == null ) ? null : _std.getId();
    }

    /**
     * Description, ResType and ResAuth live only on _std, so their writes are dropped when _std is
     * null.
     */
    public void setDescription( String value ) {
        if ( _std != null ) {
	    _std.setDescriptionText( value );
        }
    }

    public void setId( String value ) {
        if ( _std != null ) {
	    _std.setId( value );
        }
    }

    public String getDescription() {
        return ( _std == null ) ? null : _std.getDescriptionText();
    }

    /**
     * Reads from _std when present, otherwise from _prop. setResRefName keeps the two copies
     * equal, so either one gives the same answer.
     */
    public String getResRefName() {
        return ( _std == null && _prop == null ) ? null : _std == null ? _prop.getResRefNameText() : _std.getResRefNameText();
    }

    /**
     * Writes both copies so they stay in step.
     */
    public void setResRefName( String value ) {
        if ( _std != null ) {
	    _std.setResRefNameText( value );
        }
        if ( _prop != null ) {
	    _prop.setResRefNameText( value );
        }
    }

    public String getResType() {
        return ( _std == null ) ? null : _std.getResTypeText();
    }

    public void setResType( String value ) {
        if ( _std != null ) {
	    _std.setResTypeText( value );
        }
    }

    public String getResAuth() {
        return ( _std == null ) ? null : _std.getResAuthText();
    }

    public void setResAuth( String value ) {
        if ( _std != null ) {
	    _std.setResAuthText( value );
        }
    }

    /**
     * The JNDI name and the CMP resource live only on _prop, so with no _prop these getters return
     * null and the setters do nothing.
     */
    public String getJndiName() {
        return ( _prop == null ) ? null : _prop.getJndiNameText();
    }

    public void setJndiName( String value ) {
        if ( _prop != null ) {
	    _prop.setJndiNameText( value );
        }
    }

    public String getCmpResource() {
        return ( _prop == null ) ? null : _prop.getCmpResourceText();
    }

    public void setCmpResource( String value ) {
        if ( _prop != null ) {
	    _prop.setCmpResourceText( value );
        }
    }

}
