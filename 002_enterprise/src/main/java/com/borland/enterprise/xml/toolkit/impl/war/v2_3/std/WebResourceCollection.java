/*
 * Models a web-resource-collection element made of an id attribute, a required WebResourceName, an
 * optional Description, and two ordered lists of UrlPattern and HttpMethod children. The
 * constructor creates both lists. Each list has the same family of accessors: array get/set,
 * indexed get/set, count, read-only view, add, remove and clear, and those that add entries link
 * them to this object through _setParent. unmarshal turns a toolkit Element into this tree,
 * marshal turns it back using a fixed child order, and validate checks the required name and then
 * each child in that same order.
 */
package com.borland.enterprise.xml.toolkit.impl.war.v2_3.std;

import com.borland.xml.toolkit.Attribute;
import com.borland.xml.toolkit.Comment;
import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.ElementError;
import com.borland.xml.toolkit.ErrorList;
import com.borland.xml.toolkit.XmlObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class WebResourceCollection extends com.borland.xml.toolkit.XmlObject {
    public Attribute id						= new Attribute( "id", "ID", "IMPLIED", "" );
    protected WebResourceName _objWebResourceName;
    protected Description _objDescription;
    /**
     * Holds UrlPattern entries in document order. It is never null after construction, because the
     * array setter either clears it or swaps in a fresh list.
     */
    protected java.util.ArrayList _objUrlPattern;
    protected java.util.ArrayList _objHttpMethod;

    /**
     * Both lists start empty, so the list accessors, marshal and validate can use them without
     * null checks.
     */
    public WebResourceCollection() {
        _objUrlPattern = new java.util.ArrayList();
        _objHttpMethod = new java.util.ArrayList();
    }

    public String getId() {
        return id.getValue();
    }

    public void setId( String id ) {
        this.id.setValue( id );
    }

    public String getWebResourceNameText() {
        return _objWebResourceName == null ? null : _objWebResourceName.getText();
    }

    /**
     * Null drops the name child. Otherwise the existing WebResourceName is reused and only its
     * text is replaced.
     */
    public void setWebResourceNameText( String webResourceName ) {
        if( webResourceName == null ) {
            _objWebResourceName = null;
            return;
        }
        if( _objWebResourceName == null ) {
            _objWebResourceName = new WebResourceName();
        }
        _objWebResourceName.setText( webResourceName );
        _objWebResourceName._setParent( this );
    }

    public WebResourceName getWebResourceName() {
        return _objWebResourceName;
    }

    /**
     * Stores the object itself; null clears it, and validate then reports a missing name.
     */
    public void setWebResourceName( WebResourceName webResourceName ) {
        _objWebResourceName = webResourceName;
        if( webResourceName == null )
            return;
        webResourceName._setParent( this );
    }

    public String getDescriptionText() {
        return _objDescription == null ? null : _objDescription.getText();
    }

    public void setDescriptionText( String description ) {
        if( description == null ) {
            _objDescription = null;
            return;
        }
        if( _objDescription == null ) {
            _objDescription = new Description();
        }
        _objDescription.setText( description );
        _objDescription._setParent( this );
    }

    public Description getDescription() {
        return _objDescription;
    }

    public void setDescription( Description description ) {
        _objDescription = description;
        if( description == null )
            return;
        description._setParent( this );
    }

    /**
     * Builds a new array on each call, so changing the returned array does not change this
     * collection. Every entry must be a UrlPattern for toArray to fill the array.
     */
    public UrlPattern[] getUrlPattern() {
        return (UrlPattern[]) _objUrlPattern.toArray( new UrlPattern[ 0 ] );
    }

    /**
     * Null or empty input clears the current list in place. Any other array replaces the list with
     * a new ArrayList holding its entries, nulls included, so a view taken earlier from
     * getUrlPatternList keeps showing the old list. Only non-null entries get their parent set.
     */
    public void setUrlPattern( UrlPattern[] _objUrlPattern ) {
        if( _objUrlPattern == null || _objUrlPattern.length == 0 ) {
            this._objUrlPattern.clear();
            return;
        }
        this._objUrlPattern = new java.util.ArrayList( java.util.Arrays.asList( _objUrlPattern ) );
        for( int i = 0; i < _objUrlPattern.length; i++ )
            if( _objUrlPattern[ i ] != null )
                _objUrlPattern[ i ]._setParent( this );
    }

    public UrlPattern getUrlPattern( int index ) {
        return (UrlPattern) _objUrlPattern.get( index );
    }

    /**
     * A null value removes the entry at index, shifting later entries down, instead of storing
     * null. An index outside 0..count-1 throws from the underlying ArrayList.
     */
    public void setUrlPattern( int index, UrlPattern val ) {
        if( val == null )
            removeUrlPattern( index );
        else {
            _objUrlPattern.set( index, val );
            val._setParent( this );
        }
    }

    public int getUrlPatternCount() {
        return _objUrlPattern.size();
    }

    public boolean isNoUrlPattern() {
        return _objUrlPattern.size() == 0;
    }

    /**
     * Read-only view backed by the current list object: it reflects later adds and removes but
     * rejects changes made through it.
     */
    public java.util.List getUrlPatternList() {
        return java.util.Collections.unmodifiableList( _objUrlPattern );
    }

    public boolean addUrlPattern( UrlPattern _objUrlPattern ) {
        if( _objUrlPattern == null )
            return false;
        _objUrlPattern._setParent( this );
        return this._objUrlPattern.add( _objUrlPattern );
    }

    /**
     * Every element is appended, nulls and other types included, but only XmlObject elements get
     * their parent set. Returns false for a null collection.
     */
    public boolean addUrlPattern( Collection _objUrlPattern ) {
        if( _objUrlPattern == null )
            return false;
        for( Iterator it = _objUrlPattern.iterator(); it.hasNext(); ) {
            Object obj = it.next();
            if( obj == null || !( obj instanceof XmlObject ) )
                continue;
            ( (XmlObject) obj )._setParent( this );
        }
        return this._objUrlPattern.addAll( _objUrlPattern );
    }

    public UrlPattern removeUrlPattern( int index ) {
        return (UrlPattern) _objUrlPattern.remove( index );
    }

    /**
     * Matches by equals, as ArrayList.remove does, and leaves the removed entry's parent link as
     * it was.
     */
    public boolean removeUrlPattern( UrlPattern _objUrlPattern ) {
        return this._objUrlPattern.remove( _objUrlPattern );
    }

    public void clearUrlPatternList() {
        _objUrlPattern.clear();
    }

    public HttpMethod[] getHttpMethod() {
        return (HttpMethod[]) _objHttpMethod.toArray( new HttpMethod[ 0 ] );
    }

    /**
     * Follows the same rules as the UrlPattern array setter: null or empty clears in place, and
     * anything else replaces the list object.
     */
    public void setHttpMethod( HttpMethod[] _objHttpMethod ) {
        if( _objHttpMethod == null || _objHttpMethod.length == 0 ) {
            this._objHttpMethod.clear();
            return;
        }
        this._objHttpMethod = new java.util.ArrayList( java.util.Arrays.asList( _objHttpMethod ) );
        for( int i = 0; i < _objHttpMethod.length; i++ )
            if( _objHttpMethod[ i ] != null )
                _objHttpMethod[ i ]._setParent( this );
    }

    public HttpMethod getHttpMethod( int index ) {
        return (HttpMethod) _objHttpMethod.get( index );
    }

    /**
     * A null value removes the entry at index instead of storing null; an out-of-range index
     * throws.
     */
    public void setHttpMethod( int index, HttpMethod val ) {
        if( val == null )
            removeHttpMethod( index );
        else {
            _objHttpMethod.set( index, val );
            val._setParent( this );
        }
    }

    public int getHttpMethodCount() {
        return _objHttpMethod.size();
    }

    public boolean isNoHttpMethod() {
        return _objHttpMethod.size() == 0;
    }

    /**
     * Live read-only view of the current HttpMethod list object.
     */
    public java.util.List getHttpMethodList() {
        return java.util.Collections.unmodifiableList( _objHttpMethod );
    }

    public boolean addHttpMethod( HttpMethod _objHttpMethod ) {
        if( _objHttpMethod == null )
            return false;
        _objHttpMethod._setParent( this );
        return this._objHttpMethod.add( _objHttpMethod );
    }

    /**
     * Appends every element as given, but only non-null XmlObject elements are re-parented.
     * Returns false for a null collection.
     */
    public boolean addHttpMethod( Collection _objHttpMethod ) {
        if( _objHttpMethod == null )
            return false;
        for( Iterator it = _objHttpMethod.iterator(); it.hasNext(); ) {
            Object obj = it.next();
            if( obj == null || !( obj instanceof XmlObject ) )
                continue;
            ( (XmlObject) obj )._setParent( this );
        }
        return this._objHttpMethod.addAll( _objHttpMethod );
    }

    public HttpMethod removeHttpMethod( int index ) {
        return (HttpMethod) _objHttpMethod.remove( index );
    }

    public boolean removeHttpMethod( HttpMethod _objHttpMethod ) {
        return this._objHttpMethod.remove( _objHttpMethod );
    }

    public void clearHttpMethodList() {
        _objHttpMethod.clear();
    }

    /**
     * Writes the id attribute, then the name, the description, every url pattern and every HTTP
     * method in list order, each preceded by its own comments, and finally the trailing comments.
     * Null list entries are skipped.
     */
    public Element marshal() {
        Element elem = new Element( this.get_TagName() );

        elem.addAttribute( id.marshal() );

        if( _objWebResourceName != null ) {
            elem.addComment( _objWebResourceName._marshalCommentList() );
            elem.addContent( _objWebResourceName.marshal() );
        }
        if( _objDescription != null ) {
            elem.addComment( _objDescription._marshalCommentList() );
            elem.addContent( _objDescription.marshal() );
        }
        Object _obj;
        for( Iterator it = _objUrlPattern.iterator(); it.hasNext(); ) {
            _obj = (UrlPattern) it.next();
            if( _obj == null )
                continue;
            elem.addComment( ( (UrlPattern) _obj )._marshalCommentList() );
            elem.addContent( ( (UrlPattern) _obj ).marshal() );
        }
        Object _obj1;
        for( Iterator it = _objHttpMethod.iterator(); it.hasNext(); ) {
            _obj1 = (HttpMethod) it.next();
            if( _obj1 == null )
                continue;
            elem.addComment( ( (HttpMethod) _obj1 )._marshalCommentList() );
            elem.addContent( ( (HttpMethod) _obj1 ).marshal() );
        }

        elem.addComment( _marshalBottomCommentList() );
        return elem;
    }

    public static WebResourceCollection unmarshal( Element element ) {
        if( element == null )
            return null;
        WebResourceCollection obj = new WebResourceCollection();

        if( obj != null ) {
            obj.id.setValue( element.getAttribute( "id" ) );
        }

        // Comments gather until the next element and are handed to that element. For children
        // [comment A, url-pattern, url-pattern, comment B], A goes to the first pattern, nothing
        // goes to the second, and B becomes a bottom comment.
        Iterator iter = element.getChildObjects().iterator();
        Object child;
        ArrayList commentList = null;
        Element child_elem;
        String child_name;
        while( iter.hasNext() ) {
            child = iter.next();
            if( child instanceof Comment ) {
                if( commentList == null )
                    commentList = new ArrayList( 2 );
                commentList.add( child );
            } else if( child instanceof Element ) {
                child_elem = (Element) child;
                child_name = child_elem.getName();
                // A repeated web-resource-name or description replaces the earlier one, while
                // url-pattern and http-method elements are appended in document order.
                if( child_name.equals( WebResourceName._tagName ) ) {
                    WebResourceName child_obj = WebResourceName.unmarshal( child_elem );
                    obj.setWebResourceName( child_obj );
                    child_obj._unmarshalCommentList( commentList );
                }
                if( child_name.equals( Description._tagName ) ) {
                    Description child_obj = Description.unmarshal( child_elem );
                    obj.setDescription( child_obj );
                    child_obj._unmarshalCommentList( commentList );
                }
                if( child_name.equals( UrlPattern._tagName ) ) {
                    UrlPattern child_obj = UrlPattern.unmarshal( child_elem );
                    obj.addUrlPattern( child_obj );
                    child_obj._unmarshalCommentList( commentList );
                }
                if( child_name.equals( HttpMethod._tagName ) ) {
                    HttpMethod child_obj = HttpMethod.unmarshal( child_elem );
                    obj.addHttpMethod( child_obj );
                    child_obj._unmarshalCommentList( commentList );
                }
                // Cleared after every element, so comments that come before an element with an
                // unlisted name are dropped.
                commentList = null;
            }
        }

        obj._unmarshalBottomCommentList( commentList );
        return obj;
    }

    /**
     * Stops at the first error when recurse is true and otherwise gathers all errors. A null
     * result means no errors.
     */
    public ErrorList validate( boolean recurse ) {
        ErrorList el = new ErrorList();

        if( _objWebResourceName != null ) {
            el.add( _objWebResourceName.validate( recurse ) );
        } else {
            // The error names the WebResourceName class, which is resolved once and kept in
            // webResourceNameClass.
            el.add( new ElementError( this,
                    webResourceNameClass == null ? (
                            webResourceNameClass = classForName( "com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.WebResourceName" ) ) :
                            webResourceNameClass
            ) );
        }
        if( recurse && el.size() > 0 )
            return el;

        if( _objDescription != null ) {
            el.add( _objDescription.validate( recurse ) );
            if( recurse && el.size() > 0 )
                return el;
        }

        // Skips null entries, which the array and collection setters can insert.
        for( Iterator it = _objUrlPattern.iterator(); it.hasNext(); ) {
            UrlPattern _obj = (UrlPattern) it.next();
            if( _obj == null )
                continue;
            el.add( _obj.validate( recurse ) );
            if( recurse && el.size() > 0 )
                return el;
        }

        for( Iterator it = _objHttpMethod.iterator(); it.hasNext(); ) {
            HttpMethod _obj = (HttpMethod) it.next();
            if( _obj == null )
                continue;
            el.add( _obj.validate( recurse ) );
            if( recurse && el.size() > 0 )
                return el;
        }

        return el.size() == 0 ? null : el;
    }

    /**
     * Each non-empty list is added as a single entry, the list itself rather than its elements, so
     * the result has at most four entries.
     */
    public java.util.List _getChildren() {
        List res = new ArrayList();
        if( _objWebResourceName != null )
            res.add( _objWebResourceName );
        if( _objDescription != null )
            res.add( _objDescription );
        if( _objUrlPattern != null && _objUrlPattern.size() > 0 )
            res.add( _objUrlPattern );
        if( _objHttpMethod != null && _objHttpMethod.size() > 0 )
            res.add( _objHttpMethod );
        return res;
    }

    public String get_TagName() {
        return _tagName;
    }

    public static String _tagName = "web-resource-collection";
    static Class webResourceNameClass;

    /**
     * Wraps a failed lookup in NoClassDefFoundError so validate declares no checked exception.
     */
    static Class classForName( String s ) {
        try {
            return Class.forName( s );
        } catch( ClassNotFoundException ex ) {
            throw new NoClassDefFoundError( ex.getMessage() );
        }
    }
}
