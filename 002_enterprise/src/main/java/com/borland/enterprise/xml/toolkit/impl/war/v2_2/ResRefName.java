/*
 * Pairs a std.ResRefName bean with a prop.ResRefName bean so one name is held in both at once. The
 * constructor fills in missing beans and lines up their XML keys, setPCDATA writes the text into
 * both, and reads take the std bean first and fall back to prop. Equality needs both beans to
 * match, while hashing, the id and validation use the std bean only.
 */
package com.borland.enterprise.xml.toolkit.impl.war.v2_2;

import com.borland.xml.toolkit.ErrorList;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Vector;

public class ResRefName implements Serializable {

	protected com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.ResRefName _std = null;
	/**
	 * The second bean; it takes part only in the tag name, the text and equality.
	 */
	protected com.borland.enterprise.xml.toolkit.impl.war.v2_2.prop.ResRefName _prop = null;
	public com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.ResRefName getstd() { return _std; }
	public com.borland.enterprise.xml.toolkit.impl.war.v2_2.prop.ResRefName getprop() { return _prop; }
	/** Default constructor */
	public ResRefName() {
		_std = new com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.ResRefName();
		_prop = new com.borland.enterprise.xml.toolkit.impl.war.v2_2.prop.ResRefName();
	}
	public ResRefName( com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.ResRefName stdbean, com.borland.enterprise.xml.toolkit.impl.war.v2_2.prop.ResRefName propbean ) {
		_std = stdbean == null ? new com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.ResRefName() : stdbean;
		_prop = propbean == null ? new com.borland.enterprise.xml.toolkit.impl.war.v2_2.prop.ResRefName() : propbean;
		// When both beans carry XML keys, a bean created here copies the key of the other. With
		// both arguments null, std first takes prop's key and prop then reads it back, so both end
		// with prop's key; swapping the two steps would leave std's key in both instead.
		if (	_std instanceof com.borland.enterprise.xml.toolkit.keyutil.IXMLKeySource &&
			_prop instanceof com.borland.enterprise.xml.toolkit.keyutil.IXMLKeySource ) {
			if ( stdbean == null)
			((com.borland.enterprise.xml.toolkit.keyutil.IXMLKeySource) _std).setXMLKey( ( (com.borland.enterprise.xml.toolkit.keyutil.IXMLKeySource) _prop).getXMLKey() );
			if ( propbean == null )
				((com.borland.enterprise.xml.toolkit.keyutil.IXMLKeySource) _prop).setXMLKey( ( (com.borland.enterprise.xml.toolkit.keyutil.IXMLKeySource) _std).getXMLKey() );
		}
	}
	public boolean equals( Object rhs ) {
		if (rhs != null && !(rhs instanceof ResRefName)) return false;
		com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.ResRefName std2 = ( rhs == null ? null : ((ResRefName)rhs).getstd() );
		com.borland.enterprise.xml.toolkit.impl.war.v2_2.prop.ResRefName prop2 = ( rhs == null ? null : ((ResRefName)rhs).getprop() );
		boolean interim;
		interim = ((_std == null && std2 == null) ? true : ((_std != null && std2 != null) ? _std.equals( std2 ) : false));
		// The &= makes equality require a match on both beans, so a differing prop bean alone
		// makes the wrappers unequal.
		interim &= ((_prop == null && prop2 == null) ? true : ((_prop != null && prop2 != null) ? _prop.equals( prop2 ) : false));
		return ( interim );
	}

	public int hashCode() {
		// Only _std is hashed; because equals also requires equal _std beans, equal wrappers still
		// hash alike if the bean keeps its own contract.
		return _std == null ? 0 : _std.hashCode();
	}
	/** Convert a collection of elements to a Vector*/
	public Vector toVect( Object[] elements ) {
		Vector vec;
		vec = new Vector();
		int i;
		for (i=0; i<elements.length; i++ ) {
			vec.addElement( elements[i] );
		}
		return vec;
	}
	public boolean isValid() {
		ArrayList set = _std == null ? new ErrorList() : _std.validate( false );
		if (set == null) set = new ErrorList();
		return set.isEmpty() ? true : false;
	}

	public Collection getValidationErrors() {
		return _std == null ? new ErrorList() : _std.validate( false );
	}

	public Collection getValidationErrors( boolean recur ) {
		return _std == null ? new ErrorList() : _std.validate( recur );
	}
		public String getXmlTagName() { return ( _std == null && _prop == null ? null : ( _std == null ? _prop.get_TagName() : _std.get_TagName() ) ); }
		public String getId() {return _std == null ? null : _std.getId(); }
		public void setId( String id ) {if (_std != null) _std.setId( id );}
		public String getPCDATA() { return ( _std == null && _prop == null ? null : ( _std == null ? _prop.getText() : _std.getText() ) ); }
		/**
		 * The text goes to both beans, so a later getPCDATA reads the same value whichever bean
		 * answers.
		 */
		public void setPCDATA( String text ) { if (_std != null) _std.setText( text );if (_prop != null) _prop.setText( text );}
}
