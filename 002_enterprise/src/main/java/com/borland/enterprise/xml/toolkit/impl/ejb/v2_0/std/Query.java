/*
 * Models one query element: an optional description, a query method, an optional result-type
 * mapping and the EJB-QL text. Setters make this object the parent of each child they store; the
 * Text setters create or reuse the child and drop it on null. getXMLKey turns the query method
 * into a List of the method name followed by parameter type strings, and setXMLKey builds a new
 * query method from such a List. unmarshal, marshal and validate all handle the children in the
 * same order, keep comments with the child that follows them, and cache loaded classes in static
 * fields.
 */
package com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std;

import com.borland.enterprise.xml.toolkit.keyutil.IXMLKeySource;
import com.borland.xml.toolkit.Attribute;
import com.borland.xml.toolkit.Comment;
import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.ElementError;
import com.borland.xml.toolkit.ErrorList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

/**
 * Directly derived from the DOCTYPE:
 *
 * <!ELEMENT query (description?, query-method, result-type-mapping?, ejb-ql)>
 * <!ATTLIST query id ID #IMPLIED>
 */
public class Query extends com.borland.xml.toolkit.XmlObject implements IXMLKeySource
{
    /**
     * get_TagName returns this value, and marshal uses it as the element name.
     */
    public static String _tagName = "query";

    public Attribute id = new Attribute("id", "ID", "IMPLIED", "");
    protected Description _objDescription;
    /**
     * Source of the key: when it is null, getXMLKey returns a list holding a single null.
     */
    protected QueryMethod _objQueryMethod;
    protected ResultTypeMapping _objResultTypeMapping;
    protected EjbQl _objEjbQl;

    public Query()
    {
    }

    public String getId()
    {
        return id.getValue();
    }

    public void setId(String val)
    {
        id.setValue(val);
    }

    public String getDescriptionText()
    {
        return (_objDescription==null ? null : _objDescription.getText());
    }

    /**
     * Null removes the description. Otherwise the existing object is reused with new text, or a
     * new one is created, and the parent is set again either way.
     */
    public void setDescriptionText(String val)
    {
        if (val==null) {
            _objDescription = null;
            return;
        }
        if (_objDescription==null)
            _objDescription = new Description();
        _objDescription.setText(val);
        _objDescription._setParent(this);
    }

    public Description getDescription()
    {
        return _objDescription;
    }

    public void setDescription(Description val)
    {
        _objDescription = val;
        if (val==null)
            return;
        val._setParent(this);
    }

    public QueryMethod getQueryMethod()
    {
        return _objQueryMethod;
    }

    public void setQueryMethod(QueryMethod val)
    {
        _objQueryMethod = val;
        if (val==null)
            return;
        val._setParent(this);
    }

    public String getResultTypeMappingText()
    {
        return (_objResultTypeMapping==null ? null : _objResultTypeMapping.getText());
    }

    /**
     * Same rule as setDescriptionText: null drops the mapping, any other value creates or reuses
     * it.
     */
    public void setResultTypeMappingText(String val)
    {
        if (val==null) {
            _objResultTypeMapping = null;
            return;
        }
        if (_objResultTypeMapping==null)
            _objResultTypeMapping = new ResultTypeMapping();
        _objResultTypeMapping.setText(val);
        _objResultTypeMapping._setParent(this);
    }

    public ResultTypeMapping getResultTypeMapping()
    {
        return _objResultTypeMapping;
    }

    public void setResultTypeMapping(ResultTypeMapping val)
    {
        _objResultTypeMapping = val;
        if (val==null)
            return;
        val._setParent(this);
    }

    public String getEjbQlText()
    {
        return (_objEjbQl==null ? null : _objEjbQl.getText());
    }

    /**
     * ejb-ql is required, so passing null here makes validate report a missing EjbQl.
     */
    public void setEjbQlText(String val)
    {
        if (val==null) {
            _objEjbQl = null;
            return;
        }
        if (_objEjbQl==null)
            _objEjbQl = new EjbQl();
        _objEjbQl.setText(val);
        _objEjbQl._setParent(this);
    }

    public EjbQl getEjbQl()
    {
        return _objEjbQl;
    }

    public void setEjbQl(EjbQl val)
    {
        _objEjbQl = val;
        if (val==null)
            return;
        val._setParent(this);
    }

    /**
     * The key of a query is its method: the method name followed by the parameter types, as a
     * List. The standard and the vendor query of one finder or select method carry equal keys.
     */
    public Object getXMLKey()
    {
        // Example: method name findByName with params java.lang.String and int gives [findByName,
        // java.lang.String, int]. A query method without method-params gives just [findByName].
        Vector key = new Vector();
        key.add(_objQueryMethod==null ? null : _objQueryMethod.getMethodNameText());
        MethodParams params = (_objQueryMethod==null ? null : _objQueryMethod.getMethodParams());
        // The loop condition checks params for null on each pass, so a missing method-params
        // element adds no types.
        for (int i=0; params!=null && i<params.getMethodParamCount(); i++)
            key.add(params.getMethodParam(i).getText());
        return key;
    }

    /**
     * A half made for its partner takes over the partner's method name and parameter types.
     */
    public void setXMLKey(Object key)
    {
        // The key must be a List whose first entry is the name and whose remaining entries are
        // type strings. An empty list makes get(0) throw IndexOutOfBoundsException, and a non-List
        // throws ClassCastException.
        List names = (List)key;
        // A new QueryMethod replaces any existing one, so an earlier method-intf is not carried
        // over.
        QueryMethod method = new QueryMethod();
        // A null name, as from the key [null], leaves the method name unset.
        method.setMethodNameText((String)names.get(0));
        // MethodParams is always attached, even when the key holds only a name, so validate finds
        // method-params present.
        MethodParams params = new MethodParams();
        for (int i=1; i<names.size(); i++)
            params.addMethodParam(new MethodParam((String)names.get(i)));
        method.setMethodParams(params);
        setQueryMethod(method);
    }

    public Element marshal()
    {
        // Children are always written in the DTD order, whatever order they were read in.
        Element e = new Element(get_TagName());

        e.addAttribute(id.marshal());
        // Comments that unmarshal stored on a child are written just before that child.
        if (_objDescription!=null) {
            e.addComment(_objDescription._marshalCommentList());
            e.addContent(_objDescription.marshal());
        }
        if (_objQueryMethod!=null) {
            e.addComment(_objQueryMethod._marshalCommentList());
            e.addContent(_objQueryMethod.marshal());
        }
        if (_objResultTypeMapping!=null) {
            e.addComment(_objResultTypeMapping._marshalCommentList());
            e.addContent(_objResultTypeMapping.marshal());
        }
        if (_objEjbQl!=null) {
            e.addComment(_objEjbQl._marshalCommentList());
            e.addContent(_objEjbQl.marshal());
        }
        e.addComment(_marshalBottomCommentList());
        return e;
    }

    /**
     * A repeated child tag replaces the earlier value, because each one goes through its
     * single-valued setter.
     */
    public static Query unmarshal(Element e)
    {
        if (e==null)
            return null;
        Query obj = new Query();
        if (obj!=null) {
            obj.id.setValue(e.getAttribute("id"));
        }

        // get any comments
        ArrayList cl = null;
        List children = e.getChildObjects();
        for (Iterator iter = children.iterator(); iter.hasNext(); ) {
            Object child = iter.next();
            if (child instanceof Comment) {
                if (cl==null)
                    cl = new ArrayList(2);
                cl.add(child);
                continue;
            }
            // Non-element children are skipped before cl is reset, so pending comments carry past
            // them.
            if (! (child instanceof Element))
                continue;

            Element childElem = (Element)child;
            String tag = childElem.getName();

            if (tag.equals(Description._tagName)) {
                Description cval = Description.unmarshal(childElem);
                obj.setDescription(cval);
                cval._unmarshalCommentList(cl);
            }
            if (tag.equals(QueryMethod._tagName)) {
                QueryMethod cval = QueryMethod.unmarshal(childElem);
                obj.setQueryMethod(cval);
                cval._unmarshalCommentList(cl);
            }
            if (tag.equals(ResultTypeMapping._tagName)) {
                ResultTypeMapping cval = ResultTypeMapping.unmarshal(childElem);
                obj.setResultTypeMapping(cval);
                cval._unmarshalCommentList(cl);
            }
            if (tag.equals(EjbQl._tagName)) {
                EjbQl cval = EjbQl.unmarshal(childElem);
                obj.setEjbQl(cval);
                cval._unmarshalCommentList(cl);
            }
            // Comments before an element of another tag are dropped with it.
            cl = null;
        }
        // Comments after the last element child become the bottom comments.
        obj._unmarshalBottomCommentList(cl);
        return obj;
    }

    /**
     * query-method, ejb-ql are required: a missing one adds an ElementError naming its class.
     * Returns null when nothing is wrong.
     */
    public ErrorList validate(boolean failfast)
    {
        ErrorList errorList = new ErrorList();
        if (_objDescription!=null) {
            ErrorList errors = _objDescription.validate(failfast);
            errorList.add(errors);
            if (failfast && errorList.size()>0) return errorList;
        }
        // A present query method is validated and a missing one is reported; either way the
        // failfast check follows.
        if (_objQueryMethod!=null) {
            ErrorList errors = _objQueryMethod.validate(failfast);
            errorList.add(errors);
        } else {
            errorList.add(new ElementError(this, queryMethodClass==null ? (queryMethodClass=loadClass("com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.QueryMethod")) : queryMethodClass));
        }
        if (failfast && errorList.size()>0) return errorList;
        if (_objResultTypeMapping!=null) {
            ErrorList errors = _objResultTypeMapping.validate(failfast);
            errorList.add(errors);
            if (failfast && errorList.size()>0) return errorList;
        }
        if (_objEjbQl!=null) {
            ErrorList errors = _objEjbQl.validate(failfast);
            errorList.add(errors);
        } else {
            errorList.add(new ElementError(this, ejbQlClass==null ? (ejbQlClass=loadClass("com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.EjbQl")) : ejbQlClass));
        }
        if (failfast && errorList.size()>0) return errorList;
        // Example without failfast and with neither query-method nor ejb-ql present: the list
        // holds the QueryMethod error and then the EjbQl error.
        return (errorList.size()==0 ? null : errorList);
    }

    /**
     * The result holds only the children that are set, at most four, in the same order as marshal.
     */
    public List _getChildren()
    {
        List childList = new ArrayList();
        if (_objDescription!=null) {
            childList.add(_objDescription);
        }
        if (_objQueryMethod!=null) {
            childList.add(_objQueryMethod);
        }
        if (_objResultTypeMapping!=null) {
            childList.add(_objResultTypeMapping);
        }
        if (_objEjbQl!=null) {
            childList.add(_objEjbQl);
        }
        return childList;
    }

    public String get_TagName()
    {
        return _tagName;
    }

    //---------------------------------------------------------------------
    // Extra Methods
    //---------------------------------------------------------------------

    static Class queryMethodClass;
    /**
     * Both fields stay null until validate first reports the matching missing child.
     */
    static Class ejbQlClass;
    /**
     * A missing class is turned into an unchecked NoClassDefFoundError, so callers do not need a
     * catch block.
     */
    static Class loadClass(String name) {
      try {
        return Class.forName(name);
      }
      catch(ClassNotFoundException cnfe) {
        throw new NoClassDefFoundError(cnfe.getMessage());
      }
    }

}
