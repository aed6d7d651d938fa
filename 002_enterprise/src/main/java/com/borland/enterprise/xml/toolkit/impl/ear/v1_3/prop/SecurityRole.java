/*
 * Holds one security-role entry of the vendor descriptor, with a role name and a deployment role,
 * and turns it to and from an XML element. The class builds on SecurityRoleKey. Setters attach
 * each child to this object, and unmarshal fills it through them, giving each child the comments
 * that precede it. marshal and _getChildren put the role name first. validate requires only the
 * role name.
 */
package com.borland.enterprise.xml.toolkit.impl.ear.v1_3.prop;

import com.borland.enterprise.xml.toolkit.keys.SecurityRoleKey;
import com.borland.xml.toolkit.Comment;
import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.ElementError;
import com.borland.xml.toolkit.ErrorList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The vendor half of a security-role: the deployment role that the role maps to.
 */
public class SecurityRole extends SecurityRoleKey
{
    /**
     * Returned by get_TagName and matched by the parent's unmarshal.
     */
    public static String _tagName = "security-role";

    /**
     * The two are independent; only the role name is required by validate.
     */
    protected RoleName _objRoleName;
    protected DeploymentRole _objDeploymentRole;


    public SecurityRole()
    {
    }

    /**
     *  Text of RoleName.
     */
    public String getRoleNameText()
    {
        return (_objRoleName == null ? null : _objRoleName.getText());
    }

    /**
     *  Text of RoleName; null removes the element.
     */
    public void setRoleNameText(String _text)
    {
        // Null removes the role name, which validate then reports as missing. Otherwise an
        // existing RoleName is reused, so its attached comments stay.
        if (_text == null)
        {
            _objRoleName = null;
            return;
        }

        if (_objRoleName == null)
        {
            _objRoleName = new RoleName();
        }
        _objRoleName.setText(_text);
        _objRoleName._setParent(this);
    }

    /**
     *  RoleName valued property.
     */
    public RoleName getRoleName()
    {
        return _objRoleName;
    }

    /**
     *  RoleName valued property.
     */
    public void setRoleName(RoleName _value)
    {
        _objRoleName = _value;
        if (_value == null)
        {
            return;
        }
        _value._setParent(this);
    }

    /**
     *  Text of DeploymentRole.
     */
    public String getDeploymentRoleText()
    {
        return (_objDeploymentRole == null ? null : _objDeploymentRole.getText());
    }

    /**
     *  Text of DeploymentRole; null removes the element.
     */
    public void setDeploymentRoleText(String _text)
    {
        // Null removes the deployment role, which validate does not require.
        if (_text == null)
        {
            _objDeploymentRole = null;
            return;
        }

        if (_objDeploymentRole == null)
        {
            _objDeploymentRole = new DeploymentRole();
        }
        _objDeploymentRole.setText(_text);
        _objDeploymentRole._setParent(this);
    }

    /**
     *  DeploymentRole valued property.
     */
    public DeploymentRole getDeploymentRole()
    {
        return _objDeploymentRole;
    }

    /**
     *  DeploymentRole valued property.
     */
    public void setDeploymentRole(DeploymentRole _value)
    {
        // The field is assigned before the null test, so null simply removes the child.
        _objDeploymentRole = _value;
        if (_value == null)
        {
            return;
        }
        _value._setParent(this);
    }


    /**
     * Marshal the object
     */
    public Element marshal() 
    {
        // The role name is written before the deployment role, each preceded by its attached
        // comments, with the trailing comments last.
        Element  _elem = new Element(get_TagName());

        if (_objRoleName != null)
        {
            _elem.addComment(_objRoleName._marshalCommentList());
            _elem.addContent(_objRoleName.marshal());
        }

        if (_objDeploymentRole != null)
        {
            _elem.addComment(_objDeploymentRole._marshalCommentList());
            _elem.addContent(_objDeploymentRole.marshal());
        }

        _elem.addComment(_marshalBottomCommentList());

        return _elem;
    }


    /**
     * unmarshal
     */
    public static SecurityRole unmarshal(Element _element) 
    {    
        // A null element yields null rather than an empty role.
        if (_element == null)
          return null;

        SecurityRole _result = new SecurityRole();
        // Comments collected since the last element child go to the next recognised child. The
        // list is reset after every element, so comments before an unknown element are lost.
        ArrayList _comments = null;

        Iterator _iter = _element.getChildObjects().iterator();
        while(_iter.hasNext())
        {
            Object _obj = _iter.next();

            if (_obj instanceof Comment)
            {
                if (_comments==null)
                  _comments = new ArrayList(2);

                _comments.add(_obj);
            }
            else if (_obj instanceof Element)
            {
                Element _child = (Element)_obj; 
                String _childName = _child.getName();

                // Unknown names are skipped. A repeated child replaces the earlier one, so the
                // last role-name or deployment-role wins.
                if (_childName.equals(RoleName._tagName))
                {
                    RoleName _val = RoleName.unmarshal(_child);
                    _result.setRoleName(_val);
                    _val._unmarshalCommentList(_comments);
                }
                if (_childName.equals(DeploymentRole._tagName))
                {
                    DeploymentRole _val = DeploymentRole.unmarshal(_child);
                    _result.setDeploymentRole(_val);
                    _val._unmarshalCommentList(_comments);
                }
                _comments = null;
            }
        }

        // Comments after the last element child become the role's trailing comments.
        _result._unmarshalBottomCommentList(_comments);
        return _result;
    }


    /**
     * Validate the object
     */
    public ErrorList validate(boolean _stopOnFirst) 
    {
        ErrorList errors = new ErrorList();

        // A missing role name becomes an ElementError that names the RoleName class, looked up
        // once and then cached.
        if (_objRoleName != null) 
            errors.add(_objRoleName.validate(_stopOnFirst));
        else
            errors.add(new ElementError(this, roleNameClass == null ? (roleNameClass = classForName("com.borland.enterprise.xml.toolkit.impl.ear.v1_3.prop.RoleName")) : roleNameClass));
        // In stop-on-first mode, an error in the role name ends validation before the deployment
        // role is checked.
        if (_stopOnFirst && errors.size() > 0) 
            return errors;

        if (_objDeploymentRole != null) 
        {
            errors.add(_objDeploymentRole.validate(_stopOnFirst));
            if (_stopOnFirst && errors.size() > 0) 
                return errors;
        }

        // Null, not an empty list, means the role is valid.
        return errors.size() == 0 ? null : errors;
    }

    public List _getChildren()
    {
        List ret = new ArrayList();

        if (_objRoleName != null) 
            ret.add(_objRoleName);
        if (_objDeploymentRole != null) 
            ret.add(_objDeploymentRole);
        return ret;
    }


    public String get_TagName() 
    { 
        return _tagName; 
    }

    /**
     * Classes of the required children, looked up when one is first found missing.
     */
    static Class roleNameClass;

    /**
     * Rethrows ClassNotFoundException as the unchecked NoClassDefFoundError, so the lookup inside
     * validate needs no throws clause.
     */
    static Class classForName(String _name)
    {
        try
        {
            return Class.forName(_name);
        }
        catch (ClassNotFoundException _ex)
        {
            throw new NoClassDefFoundError(_ex.getMessage());
        }
    }
}
