/*
 * Models a welcome-file-list element as an id attribute plus an ordered list of WelcomeFile
 * children, which validate requires to be non-empty. The constructor creates the list, and it is
 * managed through array, indexed, collection and single-item accessors; those that add entries
 * link them to this object via _setParent. unmarshal appends each welcome-file element in document
 * order together with the comments before it. marshal writes the entries back in list order,
 * followed by the trailing comments.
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

public class WelcomeFileList extends com.borland.xml.toolkit.XmlObject {
    public Attribute id						= new Attribute( "id", "ID", "IMPLIED", "" );
    /**
     * Welcome files in document order. The array setter may replace this list object, so views
     * taken earlier can go stale.
     */
    protected java.util.ArrayList _objWelcomeFile;

    public WelcomeFileList() {
        _objWelcomeFile = new java.util.ArrayList();
    }

    public String getId() {
        return id.getValue();
    }

    public void setId( String id ) {
        this.id.setValue( id );
    }

    public WelcomeFile[] getWelcomeFile() {
        return (WelcomeFile[]) _objWelcomeFile.toArray( new WelcomeFile[ 0 ] );
    }

    /**
     * Null or empty input clears the list in place. Otherwise a new ArrayList of the array's
     * entries, nulls included, replaces the list, and only non-null entries get their parent set.
     */
    public void setWelcomeFile( WelcomeFile[] _objWelcomeFile ) {
        if( _objWelcomeFile == null || _objWelcomeFile.length == 0 ) {
            this._objWelcomeFile.clear();
            return;
        }
        this._objWelcomeFile = new java.util.ArrayList( java.util.Arrays.asList( _objWelcomeFile ) );
        for( int i = 0; i < _objWelcomeFile.length; i++ )
            if( _objWelcomeFile[ i ] != null )
                _objWelcomeFile[ i ]._setParent( this );
    }

    public WelcomeFile getWelcomeFile( int index ) {
        return (WelcomeFile) _objWelcomeFile.get( index );
    }

    /**
     * A null value removes the entry at index rather than storing null; an out-of-range index
     * throws.
     */
    public void setWelcomeFile( int index, WelcomeFile val ) {
        if( val == null )
            removeWelcomeFile( index );
        else {
            _objWelcomeFile.set( index, val );
            val._setParent( this );
        }
    }

    public int getWelcomeFileCount() {
        return _objWelcomeFile.size();
    }

    public boolean isNoWelcomeFile() {
        return _objWelcomeFile.size() == 0;
    }

    /**
     * Live read-only view of the current list object; changes made through it are rejected.
     */
    public java.util.List getWelcomeFileList() {
        return java.util.Collections.unmodifiableList( _objWelcomeFile );
    }

    public boolean addWelcomeFile( WelcomeFile _objWelcomeFile ) {
        if( _objWelcomeFile == null )
            return false;
        _objWelcomeFile._setParent( this );
        return this._objWelcomeFile.add( _objWelcomeFile );
    }

    /**
     * Appends all elements as given, but only non-null XmlObject elements are re-parented. Returns
     * false for a null collection.
     */
    public boolean addWelcomeFile( Collection _objWelcomeFile ) {
        if( _objWelcomeFile == null )
            return false;
        for( Iterator it = _objWelcomeFile.iterator(); it.hasNext(); ) {
            Object obj = it.next();
            if( obj == null || !( obj instanceof XmlObject ) )
                continue;
            ( (XmlObject) obj )._setParent( this );
        }
        return this._objWelcomeFile.addAll( _objWelcomeFile );
    }

    public WelcomeFile removeWelcomeFile( int index ) {
        return (WelcomeFile) _objWelcomeFile.remove( index );
    }

    public boolean removeWelcomeFile( WelcomeFile _objWelcomeFile ) {
        return this._objWelcomeFile.remove( _objWelcomeFile );
    }

    public void clearWelcomeFileList() {
        _objWelcomeFile.clear();
    }

    /**
     * Null entries are skipped, and each file's comments are written just before that file.
     */
    public Element marshal() {
        Element elem = new Element( this.get_TagName() );

        elem.addAttribute( id.marshal() );

        Object _obj;
        for( Iterator it = _objWelcomeFile.iterator(); it.hasNext(); ) {
            _obj = (WelcomeFile) it.next();
            if( _obj == null )
                continue;
            elem.addComment( ( (WelcomeFile) _obj )._marshalCommentList() );
            elem.addContent( ( (WelcomeFile) _obj ).marshal() );
        }

        elem.addComment( _marshalBottomCommentList() );
        return elem;
    }

    public static WelcomeFileList unmarshal( Element element ) {
        if( element == null )
            return null;
        WelcomeFileList obj = new WelcomeFileList();

        if( obj != null ) {
            obj.id.setValue( element.getAttribute( "id" ) );
        }

        // Comments gather until the next element. For [comment A, welcome-file X, comment B], A
        // goes to X and B becomes a bottom comment.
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
                if( child_name.equals( WelcomeFile._tagName ) ) {
                    WelcomeFile child_obj = WelcomeFile.unmarshal( child_elem );
                    obj.addWelcomeFile( child_obj );
                    child_obj._unmarshalCommentList( commentList );
                }
                // Cleared after any element, so comments that come before an element other than
                // welcome-file are dropped.
                commentList = null;
            }
        }

        obj._unmarshalBottomCommentList( commentList );
        return obj;
    }

    public ErrorList validate( boolean recurse ) {
        ErrorList el = new ErrorList();

        // An empty list is an error naming the WelcomeFile class, which is cached in
        // welcomeFileClass. With a non-empty list each entry is validated, and checking stops at
        // the first error when recurse is true.
        if( _objWelcomeFile.size() == 0 ) {
            el.add( new ElementError( this,
                    welcomeFileClass == null ? (
                            welcomeFileClass = classForName( "com.borland.enterprise.xml.toolkit.impl.war.v2_3.std.WelcomeFile" ) ) :
                            welcomeFileClass
            ) );
            if( recurse )
                return el;
        } else for( Iterator it = _objWelcomeFile.iterator(); it.hasNext(); ) {
            WelcomeFile _obj = (WelcomeFile) it.next();
            if( _obj == null )
                continue;
            el.add( _obj.validate( recurse ) );
            if( recurse && el.size() > 0 )
                return el;
        }

        // Returns null when nothing failed.
        return el.size() == 0 ? null : el;
    }

    public java.util.List _getChildren() {
        List res = new ArrayList();
        // The whole list is added as one entry when it is non-empty, so the result has zero or one
        // entry.
        if( _objWelcomeFile != null && _objWelcomeFile.size() > 0 )
            res.add( _objWelcomeFile );
        return res;
    }

    public String get_TagName() {
        return _tagName;
    }

    public static String _tagName = "welcome-file-list";
    static Class welcomeFileClass;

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
