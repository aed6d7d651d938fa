/*
 * Converts between a <session> XML element and a tree of typed child objects, following the
 * DOCTYPE shown below. unmarshal walks an Element's children, builds one child object per
 * recognised tag and stores it through the same setters and adders that callers use. Those setters
 * and adders call _setParent(this) on each non-null child they store. Elements allowed at most
 * once are held in single fields, where null means absent; repeatable elements are held in
 * ArrayLists that are never null. marshal writes the children back in DTD order, each preceded by
 * the XML comments captured for it, and validate reports the four required children that are
 * missing while delegating checks to the children that are present.
 */
package com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std;

import com.borland.enterprise.xml.toolkit.keys.BeanKey;
import com.borland.xml.toolkit.Attribute;
import com.borland.xml.toolkit.Comment;
import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.ElementError;
import com.borland.xml.toolkit.ErrorList;
import com.borland.xml.toolkit.XmlObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Directly derived from the DOCTYPE:
 * 
 * <!ELEMENT session
 * (description?, display-name?, small-icon?,
 * large-icon?, ejb-name, home?, remote?, local-home?, local?,
 * ejb-class, session-type, transaction-type,
 * env-entry*, ejb-ref*, ejb-local-ref*,
 * security-role-ref*, security-identity?, resource-ref*,
 * resource-env-ref*)
 * 
 * <!ATTLIST session
 * id      ID      #IMPLIED
 * >
 * 
 */
public class Session extends BeanKey {
    /**
     * Tag written by marshal through get_TagName; it is public and not final, so assigning it
     * renames the element for every Session marshalled afterwards.
     */
    public static String _tagName = "session";
    /**
     * 
     * <!ELEMENT session
     * (description?, display-name?, small-icon?,
     * large-icon?, ejb-name, home?, remote?,
     * local-home?, local?, ejb-class,
     * session-type, transaction-type,
     * env-entry*, ejb-ref*, ejb-local-ref*
     * , security-role-ref*, security-identity?,
     * resource-ref*, resource-env-ref*)
     * 
     * <!ATTLIST session
     * id      ID      #IMPLIED
     * >
     */
    // DocumentioType == ATTLIST
    public Attribute id = new Attribute("id", "ID", "IMPLIED", "");

    /**
     * Fields for elements allowed at most once in the DTD: null means the element is absent, and
     * marshal, validate and _getChildren all skip null fields.
     */
    protected Description _objDescription;
    protected DisplayName _objDisplayName;
    protected SmallIcon _objSmallIcon;
    protected LargeIcon _objLargeIcon;
    protected EjbName _objEjbName;
    protected Home _objHome;
    protected Remote _objRemote;
    protected LocalHome _objLocalHome;
    protected Local _objLocal;
    protected EjbClass _objEjbClass;
    protected SessionType _objSessionType;
    protected TransactionType _objTransactionType;
    /**
     * Repeatable children: each list starts empty and no setter shown here stores null in its
     * place. The array and collection setters may still leave null entries inside, and marshal and
     * validate skip them.
     */
    protected ArrayList _objEnvEntry = new ArrayList();

    protected ArrayList _objEjbRef = new ArrayList();

    protected ArrayList _objEjbLocalRef = new ArrayList();

    protected ArrayList _objSecurityRoleRef = new ArrayList();

    /**
     * Sits between the security-role-ref and resource-ref lists because marshal and validate walk
     * the fields in this DTD sequence.
     */
    protected SecurityIdentity _objSecurityIdentity;
    protected ArrayList _objResourceRef = new ArrayList();

    protected ArrayList _objResourceEnvRef = new ArrayList();

    /**
     * Reads the value held by the id Attribute object. unmarshal fills it from the element's "id"
     * attribute, and marshal writes it back.
     */
    public String getId( ) {
        return this.id.getValue( ); // DocumentioType=ATTLIST
    }

    /**
     * Writes into the existing Attribute rather than replacing it, so the name and type given at
     * construction stay in place.
     */
    public void setId( String value ) {
        this.id.setValue( value ); // DocumentioType=ATTLIST
    }

    /**
     * Returns null when there is no description child, so a caller cannot tell an absent element
     * from a child whose getText returns null.
     */
    public String getDescriptionText( ) {
        return ( _objDescription == null ? null : _objDescription.getText( ) );
    }

    /**
     * A null value removes the whole description child rather than blanking its text. Otherwise an
     * existing Description object is reused and only its text changes, so any comments already
     * attached to it survive; a new one is created only when none exists.
     */
    public void setDescriptionText( String value ) {
        if ( value == null ) {
            _objDescription = null;
            return;
        }
        if ( _objDescription == null ) {
            _objDescription = new Description( );
        }
        _objDescription.setText( value );
        // Called on every call, not only after creation, so the parent link stays correct even for
        // a Description that was first attached elsewhere and then stored through setDescription.
        _objDescription._setParent( this );
    }

    public Description getDescription( ) {
        return _objDescription;
    }

    /**
     * Stores the given object itself, not a copy. Passing null drops the child and skips
     * _setParent, so the removed object keeps whatever parent link it had.
     */
    public void setDescription( Description value ) {
        _objDescription = value;
        if ( value == null )
            return;
        value._setParent( this );
    }

    public String getDisplayNameText( ) {
        return ( _objDisplayName == null ? null : _objDisplayName.getText( ) );
    }

    /**
     * Follows the same rules as setDescriptionText: null removes the display-name child, and any
     * other text reuses the existing DisplayName or creates one.
     */
    public void setDisplayNameText( String text ) {
        if ( text == null ) {
            _objDisplayName = null;
            return;
        }
        if ( _objDisplayName == null ) {
            _objDisplayName = new DisplayName( );
        }
        _objDisplayName.setText( text );
        _objDisplayName._setParent( this );
    }

    public DisplayName getDisplayName( ) {
        return _objDisplayName;
    }

    public void setDisplayName( DisplayName value ) {
        _objDisplayName = value;
        if ( value == null )
            return;
        value._setParent( this );
    }

    public String getSmallIconText( ) {
        return ( _objSmallIcon == null ? null : _objSmallIcon.getText( ) );
    }

    /**
     * Same rules as setDescriptionText. For example, calling setSmallIconText(null) and then
     * getSmallIcon() returns null.
     */
    public void setSmallIconText( String text ) {
        if ( text == null ) {
            _objSmallIcon = null;
            return;
        }
        if ( _objSmallIcon == null ) {
            _objSmallIcon = new SmallIcon( );
        }
        _objSmallIcon.setText( text );
        _objSmallIcon._setParent( this );
    }

    public SmallIcon getSmallIcon( ) {
        return _objSmallIcon;
    }

    public void setSmallIcon( SmallIcon value ) {
        _objSmallIcon = value;
        if ( value == null )
            return;
        value._setParent( this );
    }

    public String getLargeIconText( ) {
        return ( _objLargeIcon == null ? null : _objLargeIcon.getText( ) );
    }

    /**
     * Same lazy-create pattern as setDescriptionText. A large-icon created here also gets this
     * Session as its parent before the method returns.
     */
    public void setLargeIconText( String text ) {
        if ( text == null ) {
            _objLargeIcon = null;
            return;
        }
        if ( _objLargeIcon == null ) {
            _objLargeIcon = new LargeIcon( );
        }
        _objLargeIcon.setText( text );
        _objLargeIcon._setParent( this );
    }

    public LargeIcon getLargeIcon( ) {
        return _objLargeIcon;
    }

    public void setLargeIcon( LargeIcon value ) {
        _objLargeIcon = value;
        if ( value == null )
            return;
        value._setParent( this );
    }

    public String getEjbNameText( ) {
        return ( _objEjbName == null ? null : _objEjbName.getText( ) );
    }

    /**
     * ejb-name is required by validate, so passing null here makes the next validate call report
     * an ElementError for EjbName.
     */
    public void setEjbNameText( String text ) {
        if ( text == null ) {
            _objEjbName = null;
            return;
        }
        if ( _objEjbName == null ) {
            _objEjbName = new EjbName( );
        }
        _objEjbName.setText( text );
        _objEjbName._setParent( this );
    }

    public EjbName getEjbName( ) {
        return _objEjbName;
    }

    /**
     * Passing null has the same effect as setEjbNameText(null): validate will then report ejb-name
     * as missing.
     */
    public void setEjbName( EjbName value ) {
        _objEjbName = value;
        if ( value == null )
            return;
        value._setParent( this );
    }

    public String getHomeText( ) {
        return ( _objHome == null ? null : _objHome.getText( ) );
    }

    /**
     * Optional child: null removes it, and validate then reports nothing for home.
     */
    public void setHomeText( String text ) {
        if ( text == null ) {
            _objHome = null;
            return;
        }
        if ( _objHome == null ) {
            _objHome = new Home( );
        }
        _objHome.setText( text );
        _objHome._setParent( this );
    }

    public Home getHome( ) {
        return _objHome;
    }

    public void setHome( Home value ) {
        _objHome = value;
        if ( value == null )
            return;
        value._setParent( this );
    }

    public String getRemoteText( ) {
        return ( _objRemote == null ? null : _objRemote.getText( ) );
    }

    public void setRemoteText( String text ) {
        if ( text == null ) {
            _objRemote = null;
            return;
        }
        if ( _objRemote == null ) {
            _objRemote = new Remote( );
        }
        _objRemote.setText( text );
        _objRemote._setParent( this );
    }

    public Remote getRemote( ) {
        return _objRemote;
    }

    public void setRemote( Remote value ) {
        _objRemote = value;
        if ( value == null )
            return;
        value._setParent( this );
    }

    public String getLocalHomeText( ) {
        return ( _objLocalHome == null ? null : _objLocalHome.getText( ) );
    }

    public void setLocalHomeText( String text ) {
        if ( text == null ) {
            _objLocalHome = null;
            return;
        }
        if ( _objLocalHome == null ) {
            _objLocalHome = new LocalHome( );
        }
        _objLocalHome.setText( text );
        _objLocalHome._setParent( this );
    }

    public LocalHome getLocalHome( ) {
        return _objLocalHome;
    }

    public void setLocalHome( LocalHome value ) {
        _objLocalHome = value;
        if ( value == null )
            return;
        value._setParent( this );
    }

    public String getLocalText( ) {
        return ( _objLocal == null ? null : _objLocal.getText( ) );
    }

    public void setLocalText( String text ) {
        if ( text == null ) {
            _objLocal = null;
            return;
        }
        if ( _objLocal == null ) {
            _objLocal = new Local( );
        }
        _objLocal.setText( text );
        _objLocal._setParent( this );
    }

    public Local getLocal( ) {
        return _objLocal;
    }

    public void setLocal( Local value ) {
        _objLocal = value;
        if ( value == null )
            return;
        value._setParent( this );
    }

    public String getEjbClassText( ) {
        return ( _objEjbClass == null ? null : _objEjbClass.getText( ) );
    }

    /**
     * ejb-class is one of the four children that validate requires, so clearing it with null
     * yields an ElementError on the next validate.
     */
    public void setEjbClassText( String text ) {
        if ( text == null ) {
            _objEjbClass = null;
            return;
        }
        if ( _objEjbClass == null ) {
            _objEjbClass = new EjbClass( );
        }
        _objEjbClass.setText( text );
        _objEjbClass._setParent( this );
    }

    public EjbClass getEjbClass( ) {
        return _objEjbClass;
    }

    public void setEjbClass( EjbClass value ) {
        _objEjbClass = value;
        if ( value == null )
            return;
        value._setParent( this );
    }

    public String getSessionTypeText( ) {
        return ( _objSessionType == null ? null : _objSessionType.getText( ) );
    }

    /**
     * session-type is required by validate, so a null here makes it report SessionType as missing.
     */
    public void setSessionTypeText( String text ) {
        if ( text == null ) {
            _objSessionType = null;
            return;
        }
        if ( _objSessionType == null ) {
            _objSessionType = new SessionType( );
        }
        _objSessionType.setText( text );
        _objSessionType._setParent( this );
    }

    public SessionType getSessionType( ) {
        return _objSessionType;
    }

    public void setSessionType( SessionType value ) {
        _objSessionType = value;
        if ( value == null )
            return;
        value._setParent( this );
    }

    public String getTransactionTypeText( ) {
        return ( _objTransactionType == null ? null : _objTransactionType.getText( ) );
    }

    /**
     * transaction-type is the last required child that validate checks before it moves on to the
     * lists.
     */
    public void setTransactionTypeText( String text ) {
        if ( text == null ) {
            _objTransactionType = null;
            return;
        }
        if ( _objTransactionType == null ) {
            _objTransactionType = new TransactionType( );
        }
        _objTransactionType.setText( text );
        _objTransactionType._setParent( this );
    }

    public TransactionType getTransactionType( ) {
        return _objTransactionType;
    }

    public void setTransactionType( TransactionType value ) {
        _objTransactionType = value;
        if ( value == null )
            return;
        value._setParent( this );
    }

    /**
     * Copies the list into a freshly allocated EnvEntry array of exactly the current size.
     * Changing the returned array does not affect this Session, and an empty list gives a
     * zero-length array.
     */
    public EnvEntry[] getEnvEntry( ) {
        return (EnvEntry[]) _objEnvEntry.toArray( new EnvEntry[0] );
    }

    /**
     * Null and zero-length arrays empty the list in place. Any other array replaces the list with
     * a new ArrayList copied from it, so later writes to the caller's array are not seen. Null
     * elements are kept in the list but are not given a parent.
     */
    public void setEnvEntry( EnvEntry[] value ) {
        if ( value == null || value.length == 0 ) {
            // Clearing in place keeps any view obtained earlier from getEnvEntryList in step.
            // After the replacement branch, such a view still shows the old list.
            _objEnvEntry.clear( );
        } else {
            _objEnvEntry = new ArrayList( Arrays.asList( value ) );
            for ( int i = 0; i < value.length; i++ ) {
                if ( value[i] != null ) {
                    value[i]._setParent( this );
                }
            }
        }
    }

    /**
     * Index must be in 0..getEnvEntryCount()-1, or ArrayList.get throws IndexOutOfBoundsException.
     */
    public EnvEntry getEnvEntry( int index ) {
        return (EnvEntry) _objEnvEntry.get( index );
    }

    /**
     * A null value removes the entry instead of storing null, so later entries shift down. For
     * example, with [a, b, c], setEnvEntry(1, null) leaves [a, c], and c is now at index 1.
     */
    public void setEnvEntry( int index, EnvEntry value ) {
        if ( value == null ) {
            removeEnvEntry( index );
            return;
        }
        // ArrayList.set throws for an index outside 0..size-1 before the parent is set, so a
        // rejected value is left unlinked.
        _objEnvEntry.set( index, value );
        value._setParent( this );
    }

    public int getEnvEntryCount( ) {
        return _objEnvEntry.size( );
    }

    // Returns true if the list is empty
    public boolean isNoEnvEntry( ) {
        return _objEnvEntry.size( ) == 0;
    }

    /**
     * Read-only view backed by the current list: it reflects later adds and removes, but it does
     * not follow the list after setEnvEntry(EnvEntry[]) swaps in a new one.
     */
    public List getEnvEntryList( ) {
        return Collections.unmodifiableList( _objEnvEntry );
    }

    /**
     * A null is refused with false and never reaches the list. A non-null value is linked to this
     * Session before it is appended, so appending always returns true.
     */
    public boolean addEnvEntry( EnvEntry value ) {
        if ( value == null )
            return false;

        value._setParent( this );
        return _objEnvEntry.add( value );
    }

    /**
     * Elements are not type-checked. Every element, including null and non-EnvEntry objects, is
     * appended, and only XmlObject instances are linked. Callers must pass only EnvEntry objects,
     * because getEnvEntry copies into an EnvEntry array and ArrayList.toArray throws
     * ArrayStoreException for any other type.
     */
    public boolean addEnvEntry( Collection value ) {
        if ( value == null ) {
            return false;
        }
        Iterator it = value.iterator( );
        while ( it.hasNext( ) ) {
            Object o = it.next( );
            if ( o != null && o instanceof XmlObject ) {
                ( (XmlObject) o )._setParent( this );
            }
        }
        // Returns false when the collection is empty, since ArrayList.addAll then changes nothing.
        return _objEnvEntry.addAll( value );
    }

    /**
     * Removes by position and shifts later entries down. It throws IndexOutOfBoundsException for a
     * bad index and does not touch the removed object's parent link.
     */
    public EnvEntry removeEnvEntry( int index ) {
        return (EnvEntry) _objEnvEntry.remove( index );
    }

    /**
     * Removes only the first entry that equals the value; duplicates further on remain. A null
     * argument removes the first null entry, if any.
     */
    public boolean removeEnvEntry( EnvEntry value ) {
        return _objEnvEntry.remove( value );
    }

    /**
     * Empties the list in place, so earlier views from getEnvEntryList see it empty too.
     */
    public void clearEnvEntryList( ) {
        _objEnvEntry.clear( );
    }

    /**
     * Same copy semantics as getEnvEntry: a new EjbRef array sized to the list.
     */
    public EjbRef[] getEjbRef( ) {
        return (EjbRef[]) _objEjbRef.toArray( new EjbRef[0] );
    }

    /**
     * Same rules as setEnvEntry(EnvEntry[]): null or empty clears in place, anything else replaces
     * the list with a copy, and null elements stay unlinked.
     */
    public void setEjbRef( EjbRef[] value ) {
        if ( value == null || value.length == 0 ) {
            _objEjbRef.clear( );
        } else {
            _objEjbRef = new ArrayList( Arrays.asList( value ) );
            for ( int i = 0; i < value.length; i++ ) {
                if ( value[i] != null ) {
                    value[i]._setParent( this );
                }
            }
        }
    }

    public EjbRef getEjbRef( int index ) {
        return (EjbRef) _objEjbRef.get( index );
    }

    /**
     * A null value delegates to removeEjbRef(index), so the list shrinks by one instead of holding
     * a null.
     */
    public void setEjbRef( int index, EjbRef value ) {
        if ( value == null ) {
            removeEjbRef( index );
            return;
        }
        _objEjbRef.set( index, value );
        value._setParent( this );
    }

    public int getEjbRefCount( ) {
        return _objEjbRef.size( );
    }

    // Returns true if the list is empty
    public boolean isNoEjbRef( ) {
        return _objEjbRef.size( ) == 0;
    }

    /**
     * Unmodifiable view over the live list, subject to the same swap caveat as getEnvEntryList.
     */
    public List getEjbRefList( ) {
        return Collections.unmodifiableList( _objEjbRef );
    }

    public boolean addEjbRef( EjbRef value ) {
        if ( value == null )
            return false;

        value._setParent( this );
        return _objEjbRef.add( value );
    }

    /**
     * Appends every element of the collection, nulls included, and links only the XmlObject ones,
     * exactly as addEnvEntry(Collection) does.
     */
    public boolean addEjbRef( Collection value ) {
        if ( value == null ) {
            return false;
        }
        Iterator it = value.iterator( );
        while ( it.hasNext( ) ) {
            Object o = it.next( );
            if ( o != null && o instanceof XmlObject ) {
                ( (XmlObject) o )._setParent( this );
            }
        }
        return _objEjbRef.addAll( value );
    }

    public EjbRef removeEjbRef( int index ) {
        return (EjbRef) _objEjbRef.remove( index );
    }

    public boolean removeEjbRef( EjbRef value ) {
        return _objEjbRef.remove( value );
    }

    public void clearEjbRefList( ) {
        _objEjbRef.clear( );
    }

    /**
     * Snapshot copy, just like getEnvEntry: edits to the returned array are not written back.
     */
    public EjbLocalRef[] getEjbLocalRef( ) {
        return (EjbLocalRef[]) _objEjbLocalRef.toArray( new EjbLocalRef[0] );
    }

    /**
     * A non-empty array becomes a fresh copied list, and a null or empty one clears the existing
     * list in place.
     */
    public void setEjbLocalRef( EjbLocalRef[] value ) {
        if ( value == null || value.length == 0 ) {
            _objEjbLocalRef.clear( );
        } else {
            _objEjbLocalRef = new ArrayList( Arrays.asList( value ) );
            for ( int i = 0; i < value.length; i++ ) {
                if ( value[i] != null ) {
                    value[i]._setParent( this );
                }
            }
        }
    }

    public EjbLocalRef getEjbLocalRef( int index ) {
        return (EjbLocalRef) _objEjbLocalRef.get( index );
    }

    /**
     * Null removes the entry at index. Otherwise the value replaces it and is linked after
     * ArrayList.set accepts the index.
     */
    public void setEjbLocalRef( int index, EjbLocalRef value ) {
        if ( value == null ) {
            removeEjbLocalRef( index );
            return;
        }
        _objEjbLocalRef.set( index, value );
        value._setParent( this );
    }

    public int getEjbLocalRefCount( ) {
        return _objEjbLocalRef.size( );
    }

    // Returns true if the list is empty
    public boolean isNoEjbLocalRef( ) {
        return _objEjbLocalRef.size( ) == 0;
    }

    public List getEjbLocalRefList( ) {
        return Collections.unmodifiableList( _objEjbLocalRef );
    }

    public boolean addEjbLocalRef( EjbLocalRef value ) {
        if ( value == null )
            return false;

        value._setParent( this );
        return _objEjbLocalRef.add( value );
    }

    /**
     * Same unchecked bulk append as addEnvEntry(Collection); non-EjbLocalRef elements will break a
     * later getEjbLocalRef call.
     */
    public boolean addEjbLocalRef( Collection value ) {
        if ( value == null ) {
            return false;
        }
        Iterator it = value.iterator( );
        while ( it.hasNext( ) ) {
            Object o = it.next( );
            if ( o != null && o instanceof XmlObject ) {
                ( (XmlObject) o )._setParent( this );
            }
        }
        return _objEjbLocalRef.addAll( value );
    }

    public EjbLocalRef removeEjbLocalRef( int index ) {
        return (EjbLocalRef) _objEjbLocalRef.remove( index );
    }

    public boolean removeEjbLocalRef( EjbLocalRef value ) {
        return _objEjbLocalRef.remove( value );
    }

    public void clearEjbLocalRefList( ) {
        _objEjbLocalRef.clear( );
    }

    /**
     * Returns a new SecurityRoleRef array. An empty list gives a zero-length array, never null.
     */
    public SecurityRoleRef[] getSecurityRoleRef( ) {
        return (SecurityRoleRef[]) _objSecurityRoleRef.toArray( new SecurityRoleRef[0] );
    }

    /**
     * Replacement copies the array, and null elements survive in the list but are skipped by
     * marshal and validate.
     */
    public void setSecurityRoleRef( SecurityRoleRef[] value ) {
        if ( value == null || value.length == 0 ) {
            _objSecurityRoleRef.clear( );
        } else {
            _objSecurityRoleRef = new ArrayList( Arrays.asList( value ) );
            for ( int i = 0; i < value.length; i++ ) {
                if ( value[i] != null ) {
                    value[i]._setParent( this );
                }
            }
        }
    }

    public SecurityRoleRef getSecurityRoleRef( int index ) {
        return (SecurityRoleRef) _objSecurityRoleRef.get( index );
    }

    /**
     * Null removes instead of storing, so list indexes after this position move down by one.
     */
    public void setSecurityRoleRef( int index, SecurityRoleRef value ) {
        if ( value == null ) {
            removeSecurityRoleRef( index );
            return;
        }
        _objSecurityRoleRef.set( index, value );
        value._setParent( this );
    }

    public int getSecurityRoleRefCount( ) {
        return _objSecurityRoleRef.size( );
    }

    // Returns true if the list is empty
    public boolean isNoSecurityRoleRef( ) {
        return _objSecurityRoleRef.size( ) == 0;
    }

    public List getSecurityRoleRefList( ) {
        return Collections.unmodifiableList( _objSecurityRoleRef );
    }

    public boolean addSecurityRoleRef( SecurityRoleRef value ) {
        if ( value == null )
            return false;

        value._setParent( this );
        return _objSecurityRoleRef.add( value );
    }

    /**
     * Bulk append with the same rules as the other collection adders: no type check, nulls kept,
     * only XmlObject elements linked.
     */
    public boolean addSecurityRoleRef( Collection value ) {
        if ( value == null ) {
            return false;
        }
        Iterator it = value.iterator( );
        while ( it.hasNext( ) ) {
            Object o = it.next( );
            if ( o != null && o instanceof XmlObject ) {
                ( (XmlObject) o )._setParent( this );
            }
        }
        return _objSecurityRoleRef.addAll( value );
    }

    public SecurityRoleRef removeSecurityRoleRef( int index ) {
        return (SecurityRoleRef) _objSecurityRoleRef.remove( index );
    }

    public boolean removeSecurityRoleRef( SecurityRoleRef value ) {
        return _objSecurityRoleRef.remove( value );
    }

    public void clearSecurityRoleRefList( ) {
        _objSecurityRoleRef.clear( );
    }

    /**
     * Only object accessors exist for this child; there is no text variant like the other single
     * children have.
     */
    public SecurityIdentity getSecurityIdentity( ) {
        return _objSecurityIdentity;
    }

    /**
     * Null clears the optional security-identity, and marshal and validate then skip it.
     */
    public void setSecurityIdentity( SecurityIdentity value ) {
        _objSecurityIdentity = value;
        if ( value == null )
            return;
        value._setParent( this );
    }

    public ResourceRef[] getResourceRef( ) {
        return (ResourceRef[]) _objResourceRef.toArray( new ResourceRef[0] );
    }

    /**
     * Same contract as setEnvEntry(EnvEntry[]), applied to the resource-ref list.
     */
    public void setResourceRef( ResourceRef[] value ) {
        if ( value == null || value.length == 0 ) {
            _objResourceRef.clear( );
        } else {
            _objResourceRef = new ArrayList( Arrays.asList( value ) );
            for ( int i = 0; i < value.length; i++ ) {
                if ( value[i] != null ) {
                    value[i]._setParent( this );
                }
            }
        }
    }

    public ResourceRef getResourceRef( int index ) {
        return (ResourceRef) _objResourceRef.get( index );
    }

    /**
     * Null removes the entry at index; otherwise the element is replaced and linked.
     */
    public void setResourceRef( int index, ResourceRef value ) {
        if ( value == null ) {
            removeResourceRef( index );
            return;
        }
        _objResourceRef.set( index, value );
        value._setParent( this );
    }

    public int getResourceRefCount( ) {
        return _objResourceRef.size( );
    }

    // Returns true if the list is empty
    public boolean isNoResourceRef( ) {
        return _objResourceRef.size( ) == 0;
    }

    public List getResourceRefList( ) {
        return Collections.unmodifiableList( _objResourceRef );
    }

    public boolean addResourceRef( ResourceRef value ) {
        if ( value == null )
            return false;

        value._setParent( this );
        return _objResourceRef.add( value );
    }

    /**
     * Returns false for a null collection without touching the list. Otherwise it appends
     * everything, nulls included.
     */
    public boolean addResourceRef( Collection value ) {
        if ( value == null ) {
            return false;
        }
        Iterator it = value.iterator( );
        while ( it.hasNext( ) ) {
            Object o = it.next( );
            if ( o != null && o instanceof XmlObject ) {
                ( (XmlObject) o )._setParent( this );
            }
        }
        return _objResourceRef.addAll( value );
    }

    public ResourceRef removeResourceRef( int index ) {
        return (ResourceRef) _objResourceRef.remove( index );
    }

    public boolean removeResourceRef( ResourceRef value ) {
        return _objResourceRef.remove( value );
    }

    public void clearResourceRefList( ) {
        _objResourceRef.clear( );
    }

    public ResourceEnvRef[] getResourceEnvRef( ) {
        return (ResourceEnvRef[]) _objResourceEnvRef.toArray( new ResourceEnvRef[0] );
    }

    /**
     * Null or empty clears the list in place, and any other array becomes a new copied list.
     */
    public void setResourceEnvRef( ResourceEnvRef[] value ) {
        if ( value == null || value.length == 0 ) {
            _objResourceEnvRef.clear( );
        } else {
            _objResourceEnvRef = new ArrayList( Arrays.asList( value ) );
            for ( int i = 0; i < value.length; i++ ) {
                if ( value[i] != null ) {
                    value[i]._setParent( this );
                }
            }
        }
    }

    public ResourceEnvRef getResourceEnvRef( int index ) {
        return (ResourceEnvRef) _objResourceEnvRef.get( index );
    }

    /**
     * Same index rules as setEnvEntry(int, EnvEntry), applied to resource-env-ref.
     */
    public void setResourceEnvRef( int index, ResourceEnvRef value ) {
        if ( value == null ) {
            removeResourceEnvRef( index );
            return;
        }
        _objResourceEnvRef.set( index, value );
        value._setParent( this );
    }

    public int getResourceEnvRefCount( ) {
        return _objResourceEnvRef.size( );
    }

    // Returns true if the list is empty
    public boolean isNoResourceEnvRef( ) {
        return _objResourceEnvRef.size( ) == 0;
    }

    public List getResourceEnvRefList( ) {
        return Collections.unmodifiableList( _objResourceEnvRef );
    }

    public boolean addResourceEnvRef( ResourceEnvRef value ) {
        if ( value == null )
            return false;

        value._setParent( this );
        return _objResourceEnvRef.add( value );
    }

    /**
     * Bulk append with no type check. Only XmlObject elements get this Session as parent.
     */
    public boolean addResourceEnvRef( Collection value ) {
        if ( value == null ) {
            return false;
        }
        Iterator it = value.iterator( );
        while ( it.hasNext( ) ) {
            Object o = it.next( );
            if ( o != null && o instanceof XmlObject ) {
                ( (XmlObject) o )._setParent( this );
            }
        }
        return _objResourceEnvRef.addAll( value );
    }

    /**
     * Removes by index and returns the removed object, without resetting its parent link.
     */
    public ResourceEnvRef removeResourceEnvRef( int index ) {
        return (ResourceEnvRef) _objResourceEnvRef.remove( index );
    }

    public boolean removeResourceEnvRef( ResourceEnvRef value ) {
        return _objResourceEnvRef.remove( value );
    }

    public void clearResourceEnvRefList( ) {
        _objResourceEnvRef.clear( );
    }

    /**
     * Builds a new Element on each call, without caching. Children are appended in the DTD
     * sequence whatever order they were set in, absent single children and null list entries are
     * omitted, and required children are not checked here, since that is validate's job.
     */
    public Element marshal( ) {
        Element e_session = new Element( get_TagName( ) );
        // The id attribute is added before any child content, whether or not setId was ever
        // called.
        e_session.addAttribute( this.id.marshal( ) ); // DocumentioType=ATTLIST
        // <description>
        if ( _objDescription != null ) {
            // Handle Comments for Element _objDescription
            e_session.addComment( _objDescription._marshalCommentList( ) );

            // The child's captured comments are added to this element before the child itself, so
            // they come out directly ahead of it in the output.
            e_session.addContent( _objDescription.marshal( ) );
        }
        // <display-name>
        if ( _objDisplayName != null ) {
            // Handle Comments for Element _objDisplayName
            e_session.addComment( _objDisplayName._marshalCommentList( ) );

            e_session.addContent( _objDisplayName.marshal( ) );
        }
        // <small-icon>
        if ( _objSmallIcon != null ) {
            // Handle Comments for Element _objSmallIcon
            e_session.addComment( _objSmallIcon._marshalCommentList( ) );

            e_session.addContent( _objSmallIcon.marshal( ) );
        }
        // <large-icon>
        if ( _objLargeIcon != null ) {
            // Handle Comments for Element _objLargeIcon
            e_session.addComment( _objLargeIcon._marshalCommentList( ) );

            e_session.addContent( _objLargeIcon.marshal( ) );
        }
        // <ejb-name>
        if ( _objEjbName != null ) {
            // Handle Comments for Element _objEjbName
            e_session.addComment( _objEjbName._marshalCommentList( ) );

            e_session.addContent( _objEjbName.marshal( ) );
        }
        // <home>
        if ( _objHome != null ) {
            // Handle Comments for Element _objHome
            e_session.addComment( _objHome._marshalCommentList( ) );

            e_session.addContent( _objHome.marshal( ) );
        }
        // <remote>
        if ( _objRemote != null ) {
            // Handle Comments for Element _objRemote
            e_session.addComment( _objRemote._marshalCommentList( ) );

            e_session.addContent( _objRemote.marshal( ) );
        }
        // <local-home>
        if ( _objLocalHome != null ) {
            // Handle Comments for Element _objLocalHome
            e_session.addComment( _objLocalHome._marshalCommentList( ) );

            e_session.addContent( _objLocalHome.marshal( ) );
        }
        // <local>
        if ( _objLocal != null ) {
            // Handle Comments for Element _objLocal
            e_session.addComment( _objLocal._marshalCommentList( ) );

            e_session.addContent( _objLocal.marshal( ) );
        }
        // <ejb-class>
        if ( _objEjbClass != null ) {
            // Handle Comments for Element _objEjbClass
            e_session.addComment( _objEjbClass._marshalCommentList( ) );

            e_session.addContent( _objEjbClass.marshal( ) );
        }
        // <session-type>
        if ( _objSessionType != null ) {
            // Handle Comments for Element _objSessionType
            e_session.addComment( _objSessionType._marshalCommentList( ) );

            e_session.addContent( _objSessionType.marshal( ) );
        }
        // <transaction-type>
        if ( _objTransactionType != null ) {
            // Handle Comments for Element _objTransactionType
            e_session.addComment( _objTransactionType._marshalCommentList( ) );

            e_session.addContent( _objTransactionType.marshal( ) );
        }
        // <env-entry>
        Iterator it_objEnvEntry = _objEnvEntry.iterator( );
        // Each list is emitted entry by entry in list order, which is the document order when the
        // list was filled by unmarshal.
        while ( it_objEnvEntry.hasNext( ) ) {
            // This local shadows the field of the same name, so inside the loop _objEnvEntry means
            // the current entry, not the list.
            EnvEntry _objEnvEntry = (EnvEntry) it_objEnvEntry.next( );
            // Null entries, which can come from the array or collection setters, produce no
            // output.
            if ( _objEnvEntry != null ) {
                // Handle Comments for Element _objEnvEntry
                e_session.addComment( _objEnvEntry._marshalCommentList( ) );

                e_session.addContent( _objEnvEntry.marshal( ) );
            }
        }

        // <ejb-ref>
        Iterator it_objEjbRef = _objEjbRef.iterator( );
        while ( it_objEjbRef.hasNext( ) ) {
            // Shadows the _objEjbRef field inside this loop, as in the env-entry loop.
            EjbRef _objEjbRef = (EjbRef) it_objEjbRef.next( );
            if ( _objEjbRef != null ) {
                // Handle Comments for Element _objEjbRef
                e_session.addComment( _objEjbRef._marshalCommentList( ) );

                e_session.addContent( _objEjbRef.marshal( ) );
            }
        }

        // <ejb-local-ref>
        Iterator it_objEjbLocalRef = _objEjbLocalRef.iterator( );
        while ( it_objEjbLocalRef.hasNext( ) ) {
            EjbLocalRef _objEjbLocalRef = (EjbLocalRef) it_objEjbLocalRef.next( );
            if ( _objEjbLocalRef != null ) {
                // Handle Comments for Element _objEjbLocalRef
                e_session.addComment( _objEjbLocalRef._marshalCommentList( ) );

                e_session.addContent( _objEjbLocalRef.marshal( ) );
            }
        }

        // <security-role-ref>
        Iterator it_objSecurityRoleRef = _objSecurityRoleRef.iterator( );
        while ( it_objSecurityRoleRef.hasNext( ) ) {
            SecurityRoleRef _objSecurityRoleRef = (SecurityRoleRef) it_objSecurityRoleRef.next( );
            if ( _objSecurityRoleRef != null ) {
                // Handle Comments for Element _objSecurityRoleRef
                e_session.addComment( _objSecurityRoleRef._marshalCommentList( ) );

                e_session.addContent( _objSecurityRoleRef.marshal( ) );
            }
        }

        // <security-identity>
        if ( _objSecurityIdentity != null ) {
            // Handle Comments for Element _objSecurityIdentity
            e_session.addComment( _objSecurityIdentity._marshalCommentList( ) );

            // Emitted after the security-role-ref entries and before the resource-ref entries, as
            // the DTD sequence requires.
            e_session.addContent( _objSecurityIdentity.marshal( ) );
        }
        // <resource-ref>
        Iterator it_objResourceRef = _objResourceRef.iterator( );
        while ( it_objResourceRef.hasNext( ) ) {
            ResourceRef _objResourceRef = (ResourceRef) it_objResourceRef.next( );
            if ( _objResourceRef != null ) {
                // Handle Comments for Element _objResourceRef
                e_session.addComment( _objResourceRef._marshalCommentList( ) );

                e_session.addContent( _objResourceRef.marshal( ) );
            }
        }

        // <resource-env-ref>
        Iterator it_objResourceEnvRef = _objResourceEnvRef.iterator( );
        while ( it_objResourceEnvRef.hasNext( ) ) {
            ResourceEnvRef _objResourceEnvRef = (ResourceEnvRef) it_objResourceEnvRef.next( );
            if ( _objResourceEnvRef != null ) {
                // Handle Comments for Element _objResourceEnvRef
                e_session.addComment( _objResourceEnvRef._marshalCommentList( ) );

                // Each non-null resource-env-ref is written with its leading comments, the same
                // way as every other list.
                e_session.addContent( _objResourceEnvRef.marshal( ) );
            }
        }

        // Handle Comments for Element
        e_session.addComment( _marshalBottomCommentList( ) );
        // Comments captured after the last child are appended last, so trailing comments stay
        // after all the children.
        return e_session;
    }

    /**
     * Returns null for a null element. Children are matched by tag name only, so their order in
     * the input is not enforced, and unknown tags are skipped. For each recognised child, the XML
     * comments seen since the previous element are handed to that child.
     */
    public static Session unmarshal( Element elem_session ) {
        if ( elem_session == null ) {
            return null;
        }
        Session retObj = new Session( );
        if ( retObj != null ) {
            // Copies the id attribute straight from the element into the Attribute object.
            retObj.id.setValue( elem_session.getAttribute( "id" ) ); // DocumentioType=ATTLIST
        }

        // Holds the comments seen since the last element child; it stays null while there are
        // none.
        ArrayList commentlist_retObj_this__Children = null;

        Iterator it_this = elem_session.getChildObjects( ).iterator( );
        while ( it_this.hasNext( ) ) {
            Object o_retObj_this__Children = it_this.next( );
            if ( o_retObj_this__Children instanceof Comment ) {
                // Handle Element Comment Collection for
                // elem_session
                if ( commentlist_retObj_this__Children == null ) {
                    // Allocated lazily, so a run without comments passes null to the child rather
                    // than an empty list.
                    commentlist_retObj_this__Children = new ArrayList( 2 );
                }
                // Comments accumulate until the next element arrives. Child objects that are
                // neither Comment nor Element are ignored and do not reset this list.
                commentlist_retObj_this__Children.add( o_retObj_this__Children );
                continue;
            }
            // Each element name is compared against every child type's _tagName in turn.
            if ( o_retObj_this__Children instanceof Element ) {
                Element e_retObj_this__Children = (Element) o_retObj_this__Children;
                String name_e_retObj_this__Children = e_retObj_this__Children.getName( );
                // <description>
                if ( name_e_retObj_this__Children.equals( Description._tagName ) ) {
                    Description _retObj_this__Children = Description.unmarshal( e_retObj_this__Children );
                    // For single children, a second occurrence replaces the first through the
                    // setter. For example, two <description> elements leave only the later one.
                    retObj.setDescription( _retObj_this__Children );
                    // Handle Element Comments for _retObj_this__Children
                    _retObj_this__Children._unmarshalCommentList( commentlist_retObj_this__Children );
                }

                // <display-name>
                if ( name_e_retObj_this__Children.equals( DisplayName._tagName ) ) {
                    DisplayName _retObj_this__Children = DisplayName.unmarshal( e_retObj_this__Children );
                    retObj.setDisplayName( _retObj_this__Children );
                    // Handle Element Comments for _retObj_this__Children
                    _retObj_this__Children._unmarshalCommentList( commentlist_retObj_this__Children );
                }

                // <small-icon>
                if ( name_e_retObj_this__Children.equals( SmallIcon._tagName ) ) {
                    SmallIcon _retObj_this__Children = SmallIcon.unmarshal( e_retObj_this__Children );
                    retObj.setSmallIcon( _retObj_this__Children );
                    // Handle Element Comments for _retObj_this__Children
                    _retObj_this__Children._unmarshalCommentList( commentlist_retObj_this__Children );
                }

                // <large-icon>
                if ( name_e_retObj_this__Children.equals( LargeIcon._tagName ) ) {
                    LargeIcon _retObj_this__Children = LargeIcon.unmarshal( e_retObj_this__Children );
                    retObj.setLargeIcon( _retObj_this__Children );
                    // Handle Element Comments for _retObj_this__Children
                    _retObj_this__Children._unmarshalCommentList( commentlist_retObj_this__Children );
                }

                // <ejb-name>
                if ( name_e_retObj_this__Children.equals( EjbName._tagName ) ) {
                    EjbName _retObj_this__Children = EjbName.unmarshal( e_retObj_this__Children );
                    retObj.setEjbName( _retObj_this__Children );
                    // Handle Element Comments for _retObj_this__Children
                    _retObj_this__Children._unmarshalCommentList( commentlist_retObj_this__Children );
                }

                // <home>
                if ( name_e_retObj_this__Children.equals( Home._tagName ) ) {
                    Home _retObj_this__Children = Home.unmarshal( e_retObj_this__Children );
                    retObj.setHome( _retObj_this__Children );
                    // Handle Element Comments for _retObj_this__Children
                    _retObj_this__Children._unmarshalCommentList( commentlist_retObj_this__Children );
                }

                // <remote>
                if ( name_e_retObj_this__Children.equals( Remote._tagName ) ) {
                    Remote _retObj_this__Children = Remote.unmarshal( e_retObj_this__Children );
                    retObj.setRemote( _retObj_this__Children );
                    // Handle Element Comments for _retObj_this__Children
                    _retObj_this__Children._unmarshalCommentList( commentlist_retObj_this__Children );
                }

                // <local-home>
                if ( name_e_retObj_this__Children.equals( LocalHome._tagName ) ) {
                    LocalHome _retObj_this__Children = LocalHome.unmarshal( e_retObj_this__Children );
                    retObj.setLocalHome( _retObj_this__Children );
                    // Handle Element Comments for _retObj_this__Children
                    _retObj_this__Children._unmarshalCommentList( commentlist_retObj_this__Children );
                }

                // <local>
                if ( name_e_retObj_this__Children.equals( Local._tagName ) ) {
                    Local _retObj_this__Children = Local.unmarshal( e_retObj_this__Children );
                    retObj.setLocal( _retObj_this__Children );
                    // Handle Element Comments for _retObj_this__Children
                    _retObj_this__Children._unmarshalCommentList( commentlist_retObj_this__Children );
                }

                // <ejb-class>
                if ( name_e_retObj_this__Children.equals( EjbClass._tagName ) ) {
                    EjbClass _retObj_this__Children = EjbClass.unmarshal( e_retObj_this__Children );
                    retObj.setEjbClass( _retObj_this__Children );
                    // Handle Element Comments for _retObj_this__Children
                    _retObj_this__Children._unmarshalCommentList( commentlist_retObj_this__Children );
                }

                // <session-type>
                if ( name_e_retObj_this__Children.equals( SessionType._tagName ) ) {
                    SessionType _retObj_this__Children = SessionType.unmarshal( e_retObj_this__Children );
                    retObj.setSessionType( _retObj_this__Children );
                    // Handle Element Comments for _retObj_this__Children
                    _retObj_this__Children._unmarshalCommentList( commentlist_retObj_this__Children );
                }

                // <transaction-type>
                if ( name_e_retObj_this__Children.equals( TransactionType._tagName ) ) {
                    TransactionType _retObj_this__Children = TransactionType.unmarshal( e_retObj_this__Children );
                    retObj.setTransactionType( _retObj_this__Children );
                    // Handle Element Comments for _retObj_this__Children
                    _retObj_this__Children._unmarshalCommentList( commentlist_retObj_this__Children );
                }

                // <env-entry>
                if ( name_e_retObj_this__Children.equals( EnvEntry._tagName ) ) {
                    EnvEntry _retObj_this__Children = EnvEntry.unmarshal( e_retObj_this__Children );
                    // Repeatable children are appended, so three <env-entry> elements yield a list
                    // of three in document order.
                    retObj.addEnvEntry( _retObj_this__Children );
                    // Handle Element Comments for _retObj_this__Children
                    _retObj_this__Children._unmarshalCommentList( commentlist_retObj_this__Children );
                }

                // <ejb-ref>
                if ( name_e_retObj_this__Children.equals( EjbRef._tagName ) ) {
                    EjbRef _retObj_this__Children = EjbRef.unmarshal( e_retObj_this__Children );
                    retObj.addEjbRef( _retObj_this__Children );
                    // Handle Element Comments for _retObj_this__Children
                    _retObj_this__Children._unmarshalCommentList( commentlist_retObj_this__Children );
                }

                // <ejb-local-ref>
                if ( name_e_retObj_this__Children.equals( EjbLocalRef._tagName ) ) {
                    EjbLocalRef _retObj_this__Children = EjbLocalRef.unmarshal( e_retObj_this__Children );
                    retObj.addEjbLocalRef( _retObj_this__Children );
                    // Handle Element Comments for _retObj_this__Children
                    _retObj_this__Children._unmarshalCommentList( commentlist_retObj_this__Children );
                }

                // <security-role-ref>
                if ( name_e_retObj_this__Children.equals( SecurityRoleRef._tagName ) ) {
                    SecurityRoleRef _retObj_this__Children = SecurityRoleRef.unmarshal( e_retObj_this__Children );
                    retObj.addSecurityRoleRef( _retObj_this__Children );
                    // Handle Element Comments for _retObj_this__Children
                    _retObj_this__Children._unmarshalCommentList( commentlist_retObj_this__Children );
                }

                // <security-identity>
                if ( name_e_retObj_this__Children.equals( SecurityIdentity._tagName ) ) {
                    SecurityIdentity _retObj_this__Children = SecurityIdentity.unmarshal( e_retObj_this__Children );
                    // security-identity is single, so the last occurrence in the input wins.
                    retObj.setSecurityIdentity( _retObj_this__Children );
                    // Handle Element Comments for _retObj_this__Children
                    _retObj_this__Children._unmarshalCommentList( commentlist_retObj_this__Children );
                }

                // <resource-ref>
                if ( name_e_retObj_this__Children.equals( ResourceRef._tagName ) ) {
                    ResourceRef _retObj_this__Children = ResourceRef.unmarshal( e_retObj_this__Children );
                    retObj.addResourceRef( _retObj_this__Children );
                    // Handle Element Comments for _retObj_this__Children
                    _retObj_this__Children._unmarshalCommentList( commentlist_retObj_this__Children );
                }

                // <resource-env-ref>
                if ( name_e_retObj_this__Children.equals( ResourceEnvRef._tagName ) ) {
                    ResourceEnvRef _retObj_this__Children = ResourceEnvRef.unmarshal( e_retObj_this__Children );
                    retObj.addResourceEnvRef( _retObj_this__Children );
                    // Handle Element Comments for _retObj_this__Children
                    _retObj_this__Children._unmarshalCommentList( commentlist_retObj_this__Children );
                }

                // Cleared after every element, matched or not. Comments that come before an
                // unrecognised element are therefore dropped rather than carried forward.
                commentlist_retObj_this__Children = null;
                continue;
            }
        }
        // Handle Element Comments for Parent Object
        retObj._unmarshalBottomCommentList( commentlist_retObj_this__Children );
        // Before returning, any comments left after the final element have been passed to
        // _unmarshalBottomCommentList. For example, in <!--a--><ejb-name/><!--b-->, "a" goes to
        // EjbName and "b" becomes a bottom comment.
        return retObj;
    }

    /**
     * Walks the children in DTD order and collects errors. With failFast it returns as soon as the
     * list is non-empty, so at most the first failing check is reported. For example, with
     * failFast set and ejb-name missing, it returns one ElementError without checking ejb-class.
     */
    public ErrorList validate( boolean failFast ) {
        ErrorList errList = new ErrorList( );

        // description
        if ( _objDescription != null ) {
            // Optional children are validated only when present; an absent one adds nothing.
            errList.add( _objDescription.validate( failFast ) );
            if ( failFast && errList.size( ) > 0 ) {
                return errList;
            }
        }

        // display-name
        if ( _objDisplayName != null ) {
            errList.add( _objDisplayName.validate( failFast ) );
            if ( failFast && errList.size( ) > 0 ) {
                return errList;
            }
        }

        // small-icon
        if ( _objSmallIcon != null ) {
            errList.add( _objSmallIcon.validate( failFast ) );
            if ( failFast && errList.size( ) > 0 ) {
                return errList;
            }
        }

        // large-icon
        if ( _objLargeIcon != null ) {
            errList.add( _objLargeIcon.validate( failFast ) );
            if ( failFast && errList.size( ) > 0 ) {
                return errList;
            }
        }

        // ejb-name
        if ( _objEjbName != null ) {
            // ejb-name is required: when it is present it is validated, and when it is absent an
            // ElementError naming the EjbName class is recorded.
            errList.add( _objEjbName.validate( failFast ) );
        } else {
            // The Class object is loaded on first need and cached in a static field shared by all
            // Session instances. Two threads arriving together may each call loadClass, and both
            // store the same Class.
            errList.add( new ElementError( this, ejbNameClass == null ? ejbNameClass = loadClass( "com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.EjbName" ) : ejbNameClass ) );
        }
        // This check sits outside the if/else, so it fires after either branch: a missing child
        // and a failing present child both stop a fail-fast run here.
        if ( failFast && errList.size( ) > 0 ) {
            return errList;
        }

        // home
        if ( _objHome != null ) {
            errList.add( _objHome.validate( failFast ) );
            if ( failFast && errList.size( ) > 0 ) {
                return errList;
            }
        }

        // remote
        if ( _objRemote != null ) {
            errList.add( _objRemote.validate( failFast ) );
            if ( failFast && errList.size( ) > 0 ) {
                return errList;
            }
        }

        // local-home
        if ( _objLocalHome != null ) {
            errList.add( _objLocalHome.validate( failFast ) );
            if ( failFast && errList.size( ) > 0 ) {
                return errList;
            }
        }

        // local
        if ( _objLocal != null ) {
            errList.add( _objLocal.validate( failFast ) );
            if ( failFast && errList.size( ) > 0 ) {
                return errList;
            }
        }

        // ejb-class
        if ( _objEjbClass != null ) {
            errList.add( _objEjbClass.validate( failFast ) );
        } else {
            // Same required-child handling as ejb-name, with its own cached Class.
            errList.add( new ElementError( this, ejbClassClass == null ? ejbClassClass = loadClass( "com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.EjbClass" ) : ejbClassClass ) );
        }
        if ( failFast && errList.size( ) > 0 ) {
            return errList;
        }

        // session-type
        if ( _objSessionType != null ) {
            errList.add( _objSessionType.validate( failFast ) );
        } else {
            // A missing session-type adds one ElementError. Without failFast, all four missing
            // required children give four errors.
            errList.add( new ElementError( this, sessionTypeClass == null ? sessionTypeClass = loadClass( "com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.SessionType" ) : sessionTypeClass ) );
        }
        if ( failFast && errList.size( ) > 0 ) {
            return errList;
        }

        // transaction-type
        if ( _objTransactionType != null ) {
            errList.add( _objTransactionType.validate( failFast ) );
        } else {
            // The last required check; everything after this validates only what is present.
            errList.add( new ElementError( this, transactionTypeClass == null ? transactionTypeClass = loadClass( "com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.TransactionType" ) : transactionTypeClass ) );
        }
        if ( failFast && errList.size( ) > 0 ) {
            return errList;
        }

        // env-entry
        Iterator it_objEnvEntry = _objEnvEntry.iterator( );
        // Lists are validated entry by entry, skipping nulls, and an empty list adds no error.
        while ( it_objEnvEntry.hasNext( ) ) {
            EnvEntry _objEnvEntry = (EnvEntry) it_objEnvEntry.next( );
            if ( _objEnvEntry != null ) {
                errList.add( _objEnvEntry.validate( failFast ) );
                if ( failFast && errList.size( ) > 0 ) {
                    return errList;
                }
            }
        }

        // ejb-ref
        Iterator it_objEjbRef = _objEjbRef.iterator( );
        while ( it_objEjbRef.hasNext( ) ) {
            EjbRef _objEjbRef = (EjbRef) it_objEjbRef.next( );
            if ( _objEjbRef != null ) {
                errList.add( _objEjbRef.validate( failFast ) );
                if ( failFast && errList.size( ) > 0 ) {
                    return errList;
                }
            }
        }

        // ejb-local-ref
        Iterator it_objEjbLocalRef = _objEjbLocalRef.iterator( );
        while ( it_objEjbLocalRef.hasNext( ) ) {
            EjbLocalRef _objEjbLocalRef = (EjbLocalRef) it_objEjbLocalRef.next( );
            if ( _objEjbLocalRef != null ) {
                errList.add( _objEjbLocalRef.validate( failFast ) );
                if ( failFast && errList.size( ) > 0 ) {
                    return errList;
                }
            }
        }

        // security-role-ref
        Iterator it_objSecurityRoleRef = _objSecurityRoleRef.iterator( );
        while ( it_objSecurityRoleRef.hasNext( ) ) {
            SecurityRoleRef _objSecurityRoleRef = (SecurityRoleRef) it_objSecurityRoleRef.next( );
            if ( _objSecurityRoleRef != null ) {
                errList.add( _objSecurityRoleRef.validate( failFast ) );
                if ( failFast && errList.size( ) > 0 ) {
                    return errList;
                }
            }
        }

        // security-identity
        if ( _objSecurityIdentity != null ) {
            // The optional security-identity is validated between the security-role-ref and
            // resource-ref lists, keeping DTD order.
            errList.add( _objSecurityIdentity.validate( failFast ) );
            if ( failFast && errList.size( ) > 0 ) {
                return errList;
            }
        }

        // resource-ref
        Iterator it_objResourceRef = _objResourceRef.iterator( );
        while ( it_objResourceRef.hasNext( ) ) {
            ResourceRef _objResourceRef = (ResourceRef) it_objResourceRef.next( );
            if ( _objResourceRef != null ) {
                errList.add( _objResourceRef.validate( failFast ) );
                if ( failFast && errList.size( ) > 0 ) {
                    return errList;
                }
            }
        }

        // resource-env-ref
        Iterator it_objResourceEnvRef = _objResourceEnvRef.iterator( );
        while ( it_objResourceEnvRef.hasNext( ) ) {
            ResourceEnvRef _objResourceEnvRef = (ResourceEnvRef) it_objResourceEnvRef.next( );
            if ( _objResourceEnvRef != null ) {
                errList.add( _objResourceEnvRef.validate( failFast ) );
                if ( failFast && errList.size( ) > 0 ) {
                    return errList;
                }
            }
        }

        // Returns null rather than an empty ErrorList when nothing failed, so callers must test
        // for null before reading errors.
        return errList.size( ) == 0 ? null : errList;
    }

    /**
     * Returns a new list in DTD order. Single children appear as themselves, while each non-empty
     * repeatable list is added as the live ArrayList object itself, so the result mixes child
     * objects and lists, and changing one of those lists changes this Session.
     */
    public List _getChildren( ) {
        List children = new ArrayList( );
        if ( _objDescription != null )
            children.add( _objDescription );
        if ( _objDisplayName != null )
            children.add( _objDisplayName );
        if ( _objSmallIcon != null )
            children.add( _objSmallIcon );
        if ( _objLargeIcon != null )
            children.add( _objLargeIcon );
        if ( _objEjbName != null )
            children.add( _objEjbName );
        if ( _objHome != null )
            children.add( _objHome );
        if ( _objRemote != null )
            children.add( _objRemote );
        if ( _objLocalHome != null )
            children.add( _objLocalHome );
        if ( _objLocal != null )
            children.add( _objLocal );
        if ( _objEjbClass != null )
            children.add( _objEjbClass );
        if ( _objSessionType != null )
            children.add( _objSessionType );
        if ( _objTransactionType != null )
            children.add( _objTransactionType );
        // Empty lists are left out, so a Session with only ejb-name set returns a one-element
        // list.
        if ( _objEnvEntry != null && _objEnvEntry.size( ) > 0 )
            children.add( _objEnvEntry );
        if ( _objEjbRef != null && _objEjbRef.size( ) > 0 )
            children.add( _objEjbRef );
        if ( _objEjbLocalRef != null && _objEjbLocalRef.size( ) > 0 )
            children.add( _objEjbLocalRef );
        if ( _objSecurityRoleRef != null && _objSecurityRoleRef.size( ) > 0 )
            children.add( _objSecurityRoleRef );
        if ( _objSecurityIdentity != null )
            children.add( _objSecurityIdentity );
        if ( _objResourceRef != null && _objResourceRef.size( ) > 0 )
            children.add( _objResourceRef );
        if ( _objResourceEnvRef != null && _objResourceEnvRef.size( ) > 0 )
            children.add( _objResourceEnvRef );
        return children;
    }

    /**
     * Instance access to the static tag, used by marshal to name the element it builds.
     */
    public String get_TagName( ) {
        return _tagName;
    }

    /**
     * Resolves a class by its fully qualified name for the ElementError entries built in validate.
     */
    static Class loadClass( String className ) {
        try {
            return Class.forName( className );
        } catch ( ClassNotFoundException e ) {
            // Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError that
            // carries only the original message, so validate does not have to declare it.
            throw new NoClassDefFoundError( e.getMessage( ) );
        }
    }

    /**
     * Each of these four caches starts null and is filled by validate the first time the matching
     * required child is found missing.
     */
    static Class ejbNameClass;
    static Class ejbClassClass;
    static Class sessionTypeClass;
    static Class transactionTypeClass;
}
