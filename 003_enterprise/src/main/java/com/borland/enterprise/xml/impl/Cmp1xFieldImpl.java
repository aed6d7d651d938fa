/*
 * Presents one CMP 1.1 persistent field as an ICmpField by pairing the entity's cmp-field element
 * with the cmp-info/database-map/column-map element whose field-name text matches.
 * _getCmpFieldList builds one wrapper per cmp-field, looking up its column map with
 * _findColumnMap. A field with no column map gets a null _columnMap. The setters for field name,
 * column name, column type and ejb-ref-name then create one on the entity through
 * _createColumnMap. Description and id stay on the cmp-field, column data lives only in the column
 * map, and the field-map and property operations return null or do nothing.
 */
package com.borland.enterprise.xml.impl;

import com.borland.enterprise.xml.api.ICmpField;
import com.borland.enterprise.xml.api.ICmpFieldMap;
import com.borland.enterprise.xml.api.IProperty;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/** Wrapper class implements ICmpField on top of CMP 1.1 CmpField objects. */
class Cmp1xFieldImpl implements ICmpField {

    SuperBase	_cmpField;		// CMP 1.1 <cmp-field> element
    SuperBase	_columnMap;		// CMP 1.1 <column-map> element
    /**
     * Kept so that a missing column map can be added to this entity later.
     */
    EntityBean	_entity;		// the entity, where the CMP 1.1 <cmp-field> lives


    /** Creates a new wrapper. */
    Cmp1xFieldImpl( Object cmpField, Object columnMap, EntityBean entity )
    {
	_cmpField = (SuperBase) cmpField;
	_columnMap = (SuperBase) columnMap;
	_entity = entity;
    }


    /**
     * Delegates without a null check, so unlike getDescription it requires a non-null _cmpField;
     * the same holds for the two version queries below.
     */
    public String getIdAttr()
	    { return _cmpField.getIdAttr(); }


    public void setIdAttr( String id )
	    { _cmpField.setIdAttr( id ); }


    public boolean isJ2EE_1_2()
	    { return _cmpField.isJ2EE_1_2(); }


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
	// Prefers the cmp-field's name and falls back to the column map's name when the wrapper has no
	// cmp-field.
	if (_cmpField != null)
	    return _cmpField.getText( "field-name" );
	else if (_columnMap != null)
	    return _columnMap.getText( "field-name" );
	else
	    return null;
    }


    public void setFieldName( String fieldName )
    {
	// Both elements are renamed so that _findColumnMap, which matches on field-name, still pairs
	// them afterwards.
	if (_cmpField != null)
	    _cmpField.setText( "field-name", fieldName );

	// A newly created map needs no seeding from the cmp-field here, because field-name is written
	// to it just below.
	if ( _columnMap == null )
	    _columnMap = _createColumnMap( _entity, ( fieldName != null ) );

	// Stops if no column map could be obtained.
	if ( _columnMap == null ) return;

	_columnMap.setText( "field-name", fieldName );
    }


    public String getColumnName()
    {
	// A read never creates a column map; with none present the column data is simply null.
	if ( _columnMap == null ) return null;
	return _columnMap.getText( "column-name" );
    }


    public void setColumnName( String columnName )
    {
	if ( _columnMap == null )
	{
	    _columnMap = _createColumnMap( _entity, ( columnName != null ) );
	    // Copies the cmp-field's name into the fresh column map so a later lookup by that name
	    // finds it. For example, cmp-field "price" yields a column-map whose field-name is
	    // "price".
	    if ( _columnMap != null && _cmpField != null )
		_columnMap.setText( "field-name", _cmpField.getText( "field-name" ) );
	}

	if ( _columnMap == null ) return;

	_columnMap.setText( "column-name", columnName );
    }


    public String getColumnType()
    {
	if ( _columnMap == null ) return null;
	return _columnMap.getText( "column-type" );
    }


    public void setColumnType( String columnType )
    {
	if ( _columnMap == null )
	{
	    _columnMap = _createColumnMap( _entity, ( columnType != null ) );
	    if ( _columnMap != null && _cmpField != null )
		_columnMap.setText( "field-name", _cmpField.getText( "field-name" ) );
	}

	if ( _columnMap == null ) return;

	_columnMap.setText( "column-type", columnType );
    }


    public String getEjbRefName()
    {
	if ( _columnMap == null ) return null;
	return _columnMap.getText( "ejb-ref-name" );
    }


    public void setEjbRefName( String ejbRefName )
    {
	if ( _columnMap == null )
	{
	    _columnMap = _createColumnMap( _entity, ( ejbRefName != null ) );
	    if ( _columnMap != null && _cmpField != null )
		_columnMap.setText( "field-name", _cmpField.getText( "field-name" ) );
	}

	if ( _columnMap == null ) return;

	_columnMap.setText( "ejb-ref-name", ejbRefName );
    }


    /**
     * Both returned lists are null and both add methods return null, so callers must check; the
     * two remove methods ignore their argument.
     */
    public Collection getCmpFieldMapList() 
	    { return null; }


    public ICmpFieldMap addCmpFieldMap() 
	    { return null; }


    public void removeCmpFieldMap( ICmpFieldMap map )
	    { return; }


    public Collection getPropertyList()
	    { return null; }


    public IProperty addProperty()
	    { return null; }


    public void removeProperty( IProperty property )
	    { return; }



    static Class superBaseClass;
    /** Create a new CMP 1.1 <column-map> element. */
    protected static SuperBase _createColumnMap( EntityBean entity, boolean fieldNeeded )
    {
	// Appends a new column-map under the entity's cmp-info/database-map path, with the SuperBase
	// class loaded once and cached in superBaseClass.
	SuperBase columnMap = (SuperBase)entity.addElement( "cmp-info/database-map/column-map",superBaseClass==null? (superBaseClass = classForName("com.borland.enterprise.xml.impl.SuperBase")) : superBaseClass );

	return columnMap;
    }



    /** Find the <column-map> element based on a <cmp-field>. */
    protected static SuperBase _findColumnMap( EntityBean entity, SuperBase cmpField )
    {
	// Looks up by the cmp-field's current field-name text, so renaming one side without the other
	// breaks the pairing.
	return _findColumnMap( entity, cmpField.getText( "field-name" ) );
    }

    /** Find a CMP 1.1 <column-map> element based on field name. */
    protected static SuperBase _findColumnMap( EntityBean entity, String fieldName )
    {
	// edge condition -- nothing to look for
	if ( fieldName == null || fieldName.equals( "" ) ) return null;

	// get the column-map list
	Collection columns = entity.getCollection( "cmp-info/database-map/column-map",superBaseClass==null? (superBaseClass = classForName("com.borland.enterprise.xml.impl.SuperBase")) : superBaseClass );
	// A missing column-map collection also ends the search with null.
	if ( columns == null ) return null;

	// search for fieldName
	Iterator itor = columns.iterator();

	while ( itor != null && itor.hasNext() )
	{
	    SuperBase column = (SuperBase) itor.next();
	    String name = column.getText( "field-name" );
	    // Returns the first column map with an equal name; with maps for "id" and "price", a
	    // search for "price" returns the second. Later duplicates are never reached, and null or
	    // empty names never pair.
	    if ( fieldName.equals( name ) ) return column;
	}

	// couldn't find it
	return null;
    }



    /** Create wrappers for the CMP 1.1 <cmp-field> elements in an entity. */
    protected static Collection _getCmpFieldList( EntityBean entity )
    {
	Collection cmpFields;
	Collection wrappers = new ArrayList();
	Iterator itor;

	// loop over the CMP 1.1 CmpFields in the entity
	cmpFields = entity.getCmpField();
	itor = cmpFields.iterator();

	while ( itor != null && itor.hasNext() )
	{
	    // get the CMP 1.1 CmpField
	    CmpField cmpField = (CmpField) itor.next();

	    // associate field and column-map elements into a wrapper
	    SuperBase columnMap = _findColumnMap( entity, cmpField );
	    // columnMap may be null here, in which case the wrapper creates one on its first
	    // column-related set.
	    Cmp1xFieldImpl wrap = new Cmp1xFieldImpl( cmpField, columnMap, entity );
	    wrappers.add( wrap );
	}

	return wrappers;
    }
    /**
     * Rethrows ClassNotFoundException as the unchecked NoClassDefFoundError, so the static lookups
     * that load SuperBase need no throws clause.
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
