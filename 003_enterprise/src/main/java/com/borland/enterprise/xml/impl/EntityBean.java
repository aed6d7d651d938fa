/*
 * Reads and writes the entity-bean elements of a descriptor, on top of AccessibleBean. Many
 * accessors branch on getCmpVersionEnum: 1.x data lives under cmp-info, 2.x data under cmp2-info,
 * and for other versions the getters return null and the setters do nothing. getCmpVersion reports
 * 1.x for any J2EE 1.2 descriptor, and an empty version falls back to EnumCmpVersion.DEFAULT. CMP
 * field views wrap raw cmp-field elements together with column or field maps built by the static
 * helpers of Cmp1xFieldImpl and Cmp2xFieldImpl. The element classes passed to getCollection and
 * addElement are loaded on first use and kept in static fields.
 */
package com.borland.enterprise.xml.impl;

import com.borland.enterprise.xml.api.ICmpField;
import com.borland.enterprise.xml.api.IEntityBean;
import com.borland.enterprise.xml.api.IFinder;
import com.borland.enterprise.xml.api.IQuery;
import com.borland.enterprise.xml.api.ITableRef;
import com.borland.enterprise.xml.api.enum_.EnumCmpVersion;
import com.borland.enterprise.xml.api.enum_.EnumPersistenceType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

    public class EntityBean extends AccessibleBean
            implements IEntityBean {
        public  String      getTableName ()   {
            // Reads the 1.x database-map table under cmp-info or the 2.x table-name under
            // cmp2-info. Any other version yields null.
            if (getCmpVersionEnum ().equals (EnumCmpVersion.ONE_X))
                return getText ("cmp-info/database-map/table");
            else
            if (getCmpVersionEnum ().equals (EnumCmpVersion.TWO_X))
                return getText ("cmp2-info/table-name");
            return null;
        }
        public  void        setTableName (String n) {
            // Writes to the same version-dependent element that getTableName reads. Any other
            // version writes nothing.
            if (getCmpVersionEnum ().equals (EnumCmpVersion.ONE_X))
                setText ("cmp-info/database-map/table", n);
            else
            if (getCmpVersionEnum ().equals (EnumCmpVersion.TWO_X))
                setText ("cmp2-info/table-name", n);
        }
        //  ///////////////////////////////////////////////////////////////////////////
        //  ////////////////////////  IEntityBean Interface  //////////////////////////
        //  ///////////////////////////////////////////////////////////////////////////
        static Class enumPersistenceTypeClass = null;
        public  EnumPersistenceType getPersistenceTypeEnum ()   {
            String s = getPersistenceType ();
            // Null when persistence-type has no text. Otherwise the enum constant with matching
            // text is returned, using a Class object cached after the first call.
            return (s == null)? null
                              : (EnumPersistenceType) com.borland.enterprise.util.Enum.queryByText (
                                    enumPersistenceTypeClass == null ?
						(enumPersistenceTypeClass = classForName ("com.borland.enterprise.xml.api.enum_.EnumPersistenceType"))
				:
						enumPersistenceTypeClass,
                                    s);
        }
        public  void    setPersistenceTypeEnum (EnumPersistenceType v)  {
            // v must be non-null, since its text is read.
            setPersistenceType (v.getText ());
        }
        public  String     getPersistenceType ()  {
            return getText ("persistence-type");
        }
        public  void    setPersistenceType (String n)   {
            setText ("persistence-type", n);
        }
        //  ////////////////////////////////////////////////////////////////////
        public  String     getPrimKeyClass ()   {
            return getText ("prim-key-class");
        }
        public  void    setPrimKeyClass (String n)  {
            setText ("prim-key-class", n);
        }
        //  ////////////////////////////////////////////////////////////////////
        public  boolean    isReentrant () {
            return getBoolean ("reentrant");
        }
        public  void       setReentrant (boolean n)    {
            // Stores the boolean as the text "True" or "False".
            this.setReentrant ((n)? "True" : "False");
        }
        public  void       setReentrant (String n) {
            setText ("reentrant", n);
        }
        public   String    getReentrant () 	   {
            return getText ("reentrant");
        }
        //  ////////////////////////////////////////////////////////////////////
        public  String     getPrimkeyField ()   {
            return getText ("primkey-field");
        }
        public  void       setPrimkeyField (String n)  {
            setText ("primkey-field", n);
        }
        //  ////////////////////////////////////////////////////////////////////
        static Class cmpFieldClass = null;
        public  Collection  getCmpField ()  {
            // Returns the raw cmp-field elements for any CMP version. getCmpFieldList is the
            // version-aware view.
            return  getCollection ("cmp-field", 
                                   cmpFieldClass == null ?
						(cmpFieldClass = classForName ("com.borland.enterprise.xml.impl.CmpField"))
				:
						cmpFieldClass);
        }
        public  Collection      getCmpFieldList ()  {
            // Lets the version-specific helper assemble wrapped fields. Versions other than 1.x
            // and 2.x get null.
            if (getCmpVersionEnum ().equals (EnumCmpVersion.ONE_X))
                return Cmp1xFieldImpl._getCmpFieldList (this);
            else
            if (getCmpVersionEnum ().equals (EnumCmpVersion.TWO_X))
                return Cmp2xFieldImpl._getCmpFieldList (this);
            return null;
        }
        public  ICmpField   addCmpField ()  {
            CmpField    b;
            // For 1.x, a new cmp-field element is paired with a newly created column map, and the
            // bean itself is passed along. For 2.x, the cmp-field element is created first because
            // the field map is built from that element. Other versions return null and add
            // nothing.
            if (getCmpVersionEnum ().equals (EnumCmpVersion.ONE_X))
                return new Cmp1xFieldImpl ((CmpField) this.addElement ("cmp-field", 
								cmpFieldClass == null ?
						(cmpFieldClass = classForName ("com.borland.enterprise.xml.impl.CmpField"))
				:
						cmpFieldClass),
                                           Cmp1xFieldImpl._createColumnMap (this, true),
                                           this);
            else
            if (getCmpVersionEnum ().equals (EnumCmpVersion.TWO_X)) {
                b = (CmpField) this.addElement ("cmp-field", 
								cmpFieldClass == null ?
						(cmpFieldClass = classForName ("com.borland.enterprise.xml.impl.CmpField"))
				:
						cmpFieldClass);
                return new Cmp2xFieldImpl (b,
                                           Cmp2xFieldImpl._createFieldMap (this, b));
            }
            return null;
        }
        public  ICmpField   addCmp1_1Subfield ()    {
            // A 1.1 subfield is only a new column map, wrapped with no cmp-field element. Unlike
            // addColumnMap, it does not check the CMP version.
            Object o = Cmp1xFieldImpl._createColumnMap (this, true);
            return new Cmp1xFieldImpl (null, o, this);
        }
        public  ICmpField   getCmp1_1Subfield (String name) {
            // Looks up an existing column map by name and wraps it with no cmp-field element.
            Object o = Cmp1xFieldImpl._findColumnMap (this, name);
            return new Cmp1xFieldImpl (null, o, this);
        }
        public  void        removeCmpField (ICmpField bean) {
            // Hands the wrapper itself to removeElement, whatever CMP version applies.
            removeElement (bean);
        }
        //  ////////////////////////////////////////////////////////////////////
        static Class enumCmpVersionClass = null;
        public  EnumCmpVersion getCmpVersionEnum () {
            // A missing or empty cmp-version falls back to DEFAULT's text before the lookup. For
            // example, a 1.3 descriptor with no cmp-version element is treated as DEFAULT.
            String s = getCmpVersion ();
            if ((s == null) || (s.equals ("")))
                s = EnumCmpVersion.DEFAULT.getText ();
            return (EnumCmpVersion) com.borland.enterprise.util.Enum.queryByText (enumCmpVersionClass == null ?
						(enumCmpVersionClass = classForName ("com.borland.enterprise.xml.api.enum_.EnumCmpVersion"))
				:
						enumCmpVersionClass,
                                                      s);
        }
        public  void    setCmpVersionEnum (EnumCmpVersion ev)   {
            setCmpVersion (ev.getText ());
        }
        public  String     getCmpVersion ()   {
            // J2EE 1.2 descriptors always report 1.x, whatever text is stored. So setCmpVersion on
            // such a descriptor writes the element, but this getter ignores it.
            if (isJ2EE_1_2 ()) //  Only valid value.
                return EnumCmpVersion.ONE_X.getText ();
            return getText ("cmp-version");
        }
        public  void    setCmpVersion (String n)    {
            setText ("cmp-version", n);
        }
        //  ////////////////////////////////////////////////////////////////////
        public  String  getAbstractSchemaName ()    {
            return getText ("abstract-schema-name");
        }
        public  void    setAbstractSchemaName (String n)    {
            setText ("abstract-schema-name", n);
        }
        //  ////////////////////////////////////////////////////////////////////
        static Class queryClass	=	null;
        public  Collection      getQueryList ()     {
            // Returns the query elements, built with the lazily loaded Query class.
            return  getCollection ("query", 
                                    queryClass == null ?
						(queryClass = classForName ("com.borland.enterprise.xml.impl.Query"))
				:
						queryClass);
        }
        public  void            clearQueryList ()   {
            clearElements ("query");
        }
        public  IQuery          addQuery ()         {
            // Appends a new query element and returns it as IQuery.
            return (IQuery) this.addElement ("query", 
								queryClass == null ?
						(queryClass = classForName ("com.borland.enterprise.xml.impl.Query"))
				:
						queryClass);
        }
        public  void    removeQuery (IQuery bean)   {
            removeElement (bean);
        }
        //  ////////////////////////////////////////////////////////////////////
        public  String  getCmp_1xDescription ()  {
            // The description under cmp-info exists only for 1.x. Other versions read null, and
            // the setter below ignores the write.
            if (getCmpVersionEnum ().equals (EnumCmpVersion.ONE_X))
                return getText ("cmp-info/description");
            return null;
        }
        public  void    setCmp_1xDescription (String n) {
            if (getCmpVersionEnum ().equals (EnumCmpVersion.ONE_X))
                setText ("cmp-info/description", n);
        }
        public  void    clearCmp1_xDatabaseMap ()   {
            // Clears the database map without checking the CMP version.
            clearElements ("cmp-info/database-map");
        }
        static Class finderClass	=	null;
        public  Collection      getFinderList ()    {
            // Finders are 1.x-only. For other versions the list is null, adding returns null and
            // removing does nothing.
            if (getCmpVersionEnum ().equals (EnumCmpVersion.ONE_X))
                return getCollection ("cmp-info/finder", 
                                       finderClass == null ?
						(finderClass = classForName ("com.borland.enterprise.xml.impl.Finder"))
				:
						finderClass);
            return null;
        }
        public  IFinder         addFinder ()        {
            if (getCmpVersionEnum ().equals (EnumCmpVersion.ONE_X))
                return (IFinder) this.addElement ("cmp-info/finder", 
								 finderClass == null ?
						(finderClass = classForName ("com.borland.enterprise.xml.impl.Finder"))
				:
						finderClass);
            return null;
        }
        public  void    removeFinder (IFinder bean) {
            if (getCmpVersionEnum ().equals (EnumCmpVersion.ONE_X))
                removeElement ("cmp-info/finder", bean);
        }
        public  boolean    hasCmpInfo ()    {
            // True only when the version is 1.x and a cmp-info element exists.
            return ((getCmpVersionEnum ().equals (EnumCmpVersion.ONE_X)) &&
                    (getBooleanExists ("cmp-info")));
        }
        static Class superBaseClass = null;
        public  Collection      getColumnMapList () {
            if (getCmpVersionEnum ().equals (EnumCmpVersion.ONE_X)) {
                // Each column-map element is wrapped in a Cmp1xFieldImpl with no cmp-field
                // element. The result is null for non-1.x versions or when there is no collection.
                Collection c = getCollection ("cmp-info/database-map/column-map", 
							superBaseClass == null ?
						(superBaseClass = classForName ("com.borland.enterprise.xml.impl.SuperBase"))
				:
						superBaseClass);
                if (c == null)
                    return null;
                ICmpField     b;
                ArrayList result = new ArrayList ();
                for (Iterator i = c.iterator (); i.hasNext (); ) {
                    b = new Cmp1xFieldImpl (null, i.next (), this);
                    result.add (b);
                }
                return result;
            }
            return null;
        }
        public  ICmpField       addColumnMap ()     {
            if (getCmpVersionEnum ().equals (EnumCmpVersion.ONE_X)) {
                // Same as addCmp1_1Subfield, except that it runs only for 1.x and returns null
                // otherwise.
                Object o = Cmp1xFieldImpl._createColumnMap (this, true);
                return new Cmp1xFieldImpl (null, o, this);
            }
            return null;    
        }
        public  void            removeColumnMap (ICmpField d)   {
            // Only 1.x wrappers are removed. Any other ICmpField is ignored.
            if (d instanceof Cmp1xFieldImpl)
                removeElement (d);
        }
        //  ////////////////////////////////////////////////////////////////////
        static Class tableRefClass	=	null;
        public  Collection      getTableRefList ()  {
            // Table references are 2.x-only and live under cmp2-info. For other versions the list
            // is null, adding returns null and removing does nothing.
            if (getCmpVersionEnum ().equals (EnumCmpVersion.TWO_X))
                return getCollection ("cmp2-info/table-ref", 
                                      tableRefClass == null ?
						(tableRefClass = classForName ("com.borland.enterprise.xml.impl.TableRef"))
				:
						tableRefClass);
            return null;
        }
        public  ITableRef       addTableRef ()      {
            if (getCmpVersionEnum ().equals (EnumCmpVersion.TWO_X))
                return (ITableRef) addElement ("cmp2-info/table-ref", 
                								tableRefClass == null ?
						(tableRefClass = classForName ("com.borland.enterprise.xml.impl.TableRef"))
				:
						tableRefClass);
            return null;
        }
        public  void            removeTableRef (ITableRef t) {
            if (getCmpVersionEnum ().equals (EnumCmpVersion.TWO_X))
                removeElement ("cmp2-info/table-ref",
                               t);
        }
        //  ////////////////////////////////////////////////////////////////////
        public  void  cleanVendorXml () {
            // Runs only when a cmp2-info element exists. Its cmp-field children are cleaned before
            // cmp2-info itself, and query elements are cleaned either way.
            SuperBase    c2List = (SuperBase) getElement ("cmp2-info", 
            					superBaseClass == null ?
						(superBaseClass = classForName ("com.borland.enterprise.xml.impl.SuperBase"))
				:
						superBaseClass);
            if (c2List != null) {
                c2List.cleanBrlElement ("cmp-field");
                cleanBrlElement ("cmp2-info");
            }
            cleanBrlElement ("query");
        }
        static Class classForName (String n) {
		// Turns ClassNotFoundException into NoClassDefFoundError, so the static class caches can
		// be initialised inside expressions.
		try {
			return Class.forName (n);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError (e.getMessage ());
		}
	}	 
    }
