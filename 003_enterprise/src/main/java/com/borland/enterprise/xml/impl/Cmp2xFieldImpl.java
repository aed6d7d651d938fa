package com.borland.enterprise.xml.impl;

import com.borland.enterprise.xml.api.ICmpField;
import com.borland.enterprise.xml.api.ICmpFieldMap;
import com.borland.enterprise.xml.api.IProperty;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/** Wrapper class implements ICmpField on top of CMP 2.0 CmpField objects. */
class Cmp2xFieldImpl implements ICmpField {

    /**
     * Required non-null by the version, field-name and column methods. Only the description
     * accessors check for null.
     */
    SuperBase	_cmpField;			// <cmp-field> element of the entity
    /**
     * Required non-null by setFieldName, the column methods and the map and property methods.
     */
    SuperBase	_fieldMap;			// matching <cmp-field> element under cmp2-info


    /** Creates a new wrapper. */
    Cmp2xFieldImpl( Object cmpField, Object fieldMap )
    {
	_cmpField = (SuperBase) cmpField;
	_fieldMap = (SuperBase) fieldMap;
    }


    /**
     * A CMP 2.0 field has no id, column type or ejb-ref-name here. These getters return null and
     * the setters ignore their argument.
     */
    public String getIdAttr()
	    { return null; }


    public void setIdAttr( String id )
	    {}


    /**
     * Anything that is not J2EE 1.3 counts as 1.2, so exactly one of the two flags is true.
     */
    public boolean isJ2EE_1_2()
	    { return ( !_cmpField.isJ2EE_1_3() ); }


    public boolean isJ2EE_1_3()
	    { return _cmpField.isJ2EE_1_3(); }


    public String getDescription()
    {
	return ( _cmpField != null?
		_cmpField.getText( "description" ) : null );
    }


    public void setDescription( String description )
    {
	if (_cmpField != null)
	    _cmpField.setText( "description", description );
    }


    public String getFieldName()
    {
	return _cmpField.getText( "field-name" );
    }


    public void setFieldName( String fieldName )
    {
	// The name is written in both elements because _findFieldMap pairs them by equal field-name.
	// Updating only one would break the pairing on the next listing.
	_cmpField.setText( "field-name", fieldName );
	_fieldMap.setText( "field-name", fieldName );
    }


    public String getColumnName()
    {
	return _fieldMap.getText( "column-name" );
    }


    public void setColumnName( String columnName )
    {
	_fieldMap.setText( "column-name", columnName );
    }


    public String getColumnType()
	    { return null; }


    public void setColumnType( String columnType )
	    {}


    public String getEjbRefName()
	    { return null; }
    
    public void setEjbRefName( String ejbRefName )
	    {}


    public Collection getCmpFieldMapList()
    {
	return _fieldMap.getCollection( "cmp-field-map", CmpFieldMap.class );
    }

    static Class cmpFieldMapClass;
    public ICmpFieldMap addCmpFieldMap()
    {
	return (ICmpFieldMap) _fieldMap.addElement( "cmp-field-map", cmpFieldMapClass==null? (cmpFieldMapClass = classForName("com.borland.enterprise.xml.impl.CmpFieldMap")) : cmpFieldMapClass);
    }


    public void removeCmpFieldMap( ICmpFieldMap map )
    {
	_fieldMap.removeElement( map );
    }


    public Collection getPropertyList()
    {
	return _fieldMap.getCollection( "property", Property.class );
    }

    static Class propertyClass;
    public IProperty addProperty()
    {
	return (IProperty) _fieldMap.addElement( "property", propertyClass==null? (propertyClass = classForName("com.borland.enterprise.xml.impl.Property")) : propertyClass );
    }


    public void removeProperty( IProperty property )
    {
	_fieldMap.removeElement( property );
    }


    static Class superBaseClass;
    /** Find the <cmp-field> element under cmp2-info with the same field name. */
    private static SuperBase _findFieldMap( EntityBean entity, SuperBase cmpField )
    {
	String fieldName = cmpField.getText( "field-name" );
	// A field with no name, or an empty one, never matches. Each _getCmpFieldList call therefore
	// creates another map for it.
	if ( fieldName == null || fieldName.equals( "" ) ) return null;

	// get the cmp2-info field list
	Collection fields = entity.getCollection( "cmp2-info/cmp-field",superBaseClass==null? (superBaseClass = classForName("com.borland.enterprise.xml.impl.SuperBase")) : superBaseClass );
	if ( fields == null ) return null;

	// search for fieldName
	Iterator itor = fields.iterator();

	while ( itor != null && itor.hasNext() )
	{
	    SuperBase field = (SuperBase) itor.next();
	    String name = field.getText( "field-name" );
	    // The first match wins. Duplicates with the same name are never reached.
	    if ( fieldName.equals( name ) ) return field;
	}

	// couldn't find it
	return null;
    }

    /** Create a new <cmp-field> element under cmp2-info. */
    protected static SuperBase _createFieldMap( EntityBean entity, SuperBase cmpField )
    {
	// fetch the cmp2-info element
	SuperBase fields = (SuperBase) entity.getElement( "cmp2-info", superBaseClass==null? (superBaseClass = classForName("com.borland.enterprise.xml.impl.SuperBase")) : superBaseClass, true );
	// If cmp2-info cannot be had, no map is created and the caller receives null.
	if ( fields == null ) return null;

	// create a new field map element
	SuperBase fieldMap = (SuperBase) fields.addElement( "cmp-field", superBaseClass==null? (superBaseClass = classForName("com.borland.enterprise.xml.impl.SuperBase")) : superBaseClass );

	// assign the field name
	String name = cmpField.getText( "field-name" );

	// An absent or empty name leaves the new element without a field-name.
	if ( name != null && name.length() > 0 )
	    fieldMap.setText( "field-name", name );

	return fieldMap;
    }

    /** Create wrappers for the CMP 2.0 <cmp-field> elements in an entity. */
    protected static Collection _getCmpFieldList( EntityBean entity )
    {
	Collection cmpFields;
	Collection wrappers = new ArrayList();
	Iterator itor;

	// loop over the CMP 2.0 <cmp-field> elements in the entity
	cmpFields = entity.getCmpField();
	// A null list from getCmpField gives an empty result instead of an exception.
	itor = ( cmpFields == null? null : cmpFields.iterator() );

	while ( itor != null && itor.hasNext() )
	{
	    // get the CmpField object
	    CmpField cmpField = (CmpField) itor.next();

	    // associate field and map elements into a CMP 2.0 CmpField
	    SuperBase fieldMap = _findFieldMap( entity, cmpField );

	    // if field not found, go ahead and create a new fieldMap for cmpField
	    if ( fieldMap == null ) fieldMap = _createFieldMap( entity, cmpField );

	    // wrap it
	    Cmp2xFieldImpl wrap = new Cmp2xFieldImpl( cmpField, fieldMap );
	    // fieldMap may still be null here if creation failed.
	    wrappers.add( wrap );
	}

	return wrappers;
    }
    /**
     * Same conversion to NoClassDefFoundError as the other classForName helpers.
     */
    static Class classForName( String fname ) {
	try {
	    return Class.forName( fname );
	}
	catch (ClassNotFoundException e) {
	    throw new NoClassDefFoundError( e.getMessage() );
	}
    }

}
