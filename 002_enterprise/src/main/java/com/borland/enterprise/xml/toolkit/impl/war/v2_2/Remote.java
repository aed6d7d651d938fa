/*
 * Adapts a std.Remote bean to a wrapper whose getters and setters pass straight through to it for
 * the id, the text, the tag name and validation. Equality and hashing also come from the bean, and
 * getstd() hands out that same bean.
 */
package com.borland.enterprise.xml.toolkit.impl.war.v2_2;

import com.borland.xml.toolkit.ErrorList;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Vector;

public class Remote implements Serializable {

	/**
	 * The bean the accessors delegate to; when it is null, the getters give null and the setters
	 * do nothing.
	 */
	protected com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.Remote _std = null;
	public com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.Remote getstd() { return _std; }
	/** Default constructor */
	public Remote() {
		_std = new com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.Remote();
	}
	public Remote( com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.Remote stdbean ) {
		_std = stdbean == null ? new com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.Remote() : stdbean;
	}
	public boolean equals( Object rhs ) {
		// A non-Remote argument is unequal at once; otherwise the result is the bean's own equals,
		// and two null beans count as equal.
		if (rhs != null && !(rhs instanceof Remote)) return false;
		com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.Remote std2 = ( rhs == null ? null : ((Remote)rhs).getstd() );
		boolean interim;
		interim = ((_std == null && std2 == null) ? true : ((_std != null && std2 != null) ? _std.equals( std2 ) : false));
		return ( interim );
	}

	public int hashCode() {
		// Hashes only the bean, which keeps wrappers that equals accepts on the same hash as long
		// as the bean's own equals and hashCode agree.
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
		// Validation is called with false here, and a null list from validate is read as no
		// errors, so isValid then returns true.
		if (set == null) set = new ErrorList();
		return set.isEmpty() ? true : false;
	}

	public Collection getValidationErrors() {
		return _std == null ? new ErrorList() : _std.validate( false );
	}

	public Collection getValidationErrors( boolean recur ) {
		return _std == null ? new ErrorList() : _std.validate( recur );
	}
		public String getXmlTagName() { return _std == null ? null : _std.get_TagName(); }
		public String getId() {return _std == null ? null : _std.getId(); }
		public void setId( String id ) {if (_std != null) _std.setId( id );}
		public String getPCDATA() { return _std == null ? null : _std.getText(); }
		public void setPCDATA( String text ) { if (_std != null) _std.setText( text );}
}
