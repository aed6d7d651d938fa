/*
 * Presents one resource reference backed by two beans, a std.ResourceRef and a prop.ResourceRef,
 * and extends ResourceRefBase. Each property goes to the bean that holds it: the description,
 * res-type and res-auth go to std, the JNDI name to prop, and the res-ref-name to both. The
 * constructor supplies missing beans and aligns their XML keys; validation merges the two error
 * lists, equality needs both beans to match, and the hash comes from std alone.
 */
package com.borland.enterprise.xml.toolkit.impl.war.v2_2;

import com.borland.xml.toolkit.ErrorList;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Vector;

public class ResourceRef extends com.borland.enterprise.xml.toolkit.base.ResourceRefBase implements Serializable {

	protected com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.ResourceRef _std = null;
	/**
	 * Receives the JNDI name and the res-ref-name from this wrapper; the id, description, type and
	 * auth go only to _std.
	 */
	protected com.borland.enterprise.xml.toolkit.impl.war.v2_2.prop.ResourceRef _prop = null;
	public com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.ResourceRef getstd() { return _std; }
	public com.borland.enterprise.xml.toolkit.impl.war.v2_2.prop.ResourceRef getprop() { return _prop; }
	/** Default constructor */
	public ResourceRef() {
		_std = new com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.ResourceRef();
		_prop = new com.borland.enterprise.xml.toolkit.impl.war.v2_2.prop.ResourceRef();
	}
	public ResourceRef( com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.ResourceRef stdbean, com.borland.enterprise.xml.toolkit.impl.war.v2_2.prop.ResourceRef propbean ) {
		_std = stdbean == null ? new com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.ResourceRef() : stdbean;
		_prop = propbean == null ? new com.borland.enterprise.xml.toolkit.impl.war.v2_2.prop.ResourceRef() : propbean;
		// The instanceof test guards the key exchange, though the calls go straight to the typed
		// beans. A bean created here takes the other bean's key; if both were created, std takes
		// prop's key first and prop reads that same key back.
		if (	_std instanceof com.borland.enterprise.xml.toolkit.keyutil.IXMLKeySource &&
			_prop instanceof com.borland.enterprise.xml.toolkit.keyutil.IXMLKeySource ) {
			if ( stdbean == null)
			_std.setXMLKey( _prop.getXMLKey() );
			if ( propbean == null )
				_prop.setXMLKey( _std.getXMLKey() );
		}
	}
	public boolean equals( Object rhs ) {
		if (rhs != null && !(rhs instanceof ResourceRef)) return false;
		com.borland.enterprise.xml.toolkit.impl.war.v2_2.std.ResourceRef std2 = ( rhs == null ? null : ((ResourceRef)rhs).getstd() );
		com.borland.enterprise.xml.toolkit.impl.war.v2_2.prop.ResourceRef prop2 = ( rhs == null ? null : ((ResourceRef)rhs).getprop() );
		boolean interim;
		interim = ((_std == null && std2 == null) ? true : ((_std != null && std2 != null) ? _std.equals( std2 ) : false));
		// Equality needs both the std and the prop beans to match.
		interim &= ((_prop == null && prop2 == null) ? true : ((_prop != null && prop2 != null) ? _prop.equals( prop2 ) : false));
		return ( interim );
	}

	public int hashCode() {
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
		ArrayList set1 = _std == null ? new ErrorList() : _std.validate( false );
		ArrayList set2 = _prop == null ? new ErrorList() : _prop.validate( false );
		if (set1 == null) set1 = new ErrorList();
		if (set2 == null) set2 = new ErrorList();
		// Valid only when neither bean reports an error; a null list from either side counts as
		// empty.
		return set1.isEmpty() && set2.isEmpty() ? true : false;
	}

	public Collection getValidationErrors() {
		ErrorList validationErrors, secondaryErrors;
		validationErrors = _std == null ? new ErrorList() : _std.validate( false );
		secondaryErrors = _prop == null ? new ErrorList() : _prop.validate( false );
		if ( validationErrors == null )
			validationErrors = new ErrorList();
		if ( secondaryErrors == null )
			secondaryErrors = new ErrorList();
		// Prop errors are appended after the std errors in the list that std's validate returned,
		// so callers get one combined collection with the std errors first.
		validationErrors.addAll( secondaryErrors );
		return validationErrors;
	}

	public Collection getValidationErrors( boolean recur ) {
		ErrorList validationErrors, secondaryErrors;
		// The recur flag is passed to both beans, so both lists are gathered at the same depth
		// before merging.
		validationErrors = _std == null ? new ErrorList() : _std.validate( recur );
		secondaryErrors = _prop == null ? new ErrorList() : _prop.validate( recur );
		if ( validationErrors == null )
			validationErrors = new ErrorList();
		if ( secondaryErrors == null )
			secondaryErrors = new ErrorList();
		validationErrors.addAll( secondaryErrors );
		return validationErrors;
	}
		public String getXmlTagName() { return ( _std == null && _prop == null ? null : ( _std == null ? _prop.get_TagName() : _std.get_TagName() ) ); }
		public String getId() {return _std == null ? null : _std.getId(); }
		public void setDescription( String description ) { if (_std != null) _std.setDescriptionText( description );}
	public void setId( String id ) {if (_std != null) _std.setId( id );}
		public String getDescription() { return _std == null ? null : _std.getDescriptionText(); }
		/**
		 * Reads std first and uses prop only when std is null, so a value set on both is read back
		 * from std.
		 */
		public String getResRefName() { return ( _std == null && _prop == null ? null : ( _std == null ? _prop.getResRefNameText() : _std.getResRefNameText() ) ); }
		public void setResRefName( String resRefName ) { if (_std != null) _std.setResRefNameText( resRefName );if (_prop != null) _prop.setResRefNameText( resRefName );}
		public String getResType() { return _std == null ? null : _std.getResTypeText(); }
		public void setResType( String resType ) { if (_std != null) _std.setResTypeText( resType );}
		public String getResAuth() { return _std == null ? null : _std.getResAuthText(); }
		public void setResAuth( String resAuth ) { if (_std != null) _std.setResAuthText( resAuth );}
		/**
		 * Only the prop bean holds the JNDI name, so a null _prop makes this null even when _std
		 * is set.
		 */
		public String getJndiName() { return _prop == null ? null : _prop.getJndiNameText(); }
		public void setJndiName( String jndiName ) { if (_prop != null) _prop.setJndiNameText( jndiName );}
}
