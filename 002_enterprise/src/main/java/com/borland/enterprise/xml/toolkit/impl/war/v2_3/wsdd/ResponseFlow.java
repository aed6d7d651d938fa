package com.borland.enterprise.xml.toolkit.impl.war.v2_3.wsdd;

import com.borland.xml.toolkit.Attribute;
import com.borland.xml.toolkit.Comment;
import com.borland.xml.toolkit.Element;
import com.borland.xml.toolkit.ErrorList;
import com.borland.xml.toolkit.XmlObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Holds a responseFlow element: optional name and type attributes, one Documentation slot, and
 * Parameter, Chain and Handler lists kept in insertion order.
 */
public class ResponseFlow extends com.borland.xml.toolkit.XmlObject
{
	public static String _tagName = "responseFlow";
	public Attribute name = new com.borland.xml.toolkit.Attribute("name", "CDATA", "IMPLIED", "");
	public Attribute type = new com.borland.xml.toolkit.Attribute("type", "CDATA", "IMPLIED", "");

	protected Documentation _objDocumentation;
	/**
	 * These lists may hold nulls, added through the array setters or the Collection adders;
	 * marshal and validate skip them.
	 */
	protected ArrayList _objParameter = new ArrayList();
	protected ArrayList _objChain = new ArrayList();
	protected ArrayList _objHandler = new ArrayList();

	/**
     * Constructs a ResponseFlow.
     */
	public ResponseFlow()
	{
	}

	/**
     * Return the value of the ResponseFlow attribute 'String name'.
     */
	public String getName()
	{
		return name.getValue();
	}
	/**
     * Set the value of the ResponseFlow attribute 'String name'.
     */
	public void setName(String value)
	{
		name.setValue(value);
	}

	/**
     * Return the value of the ResponseFlow attribute 'String type'.
     */
	public String getType()
	{
		return type.getValue();
	}
	/**
     * Set the value of the ResponseFlow attribute 'String type'.
     */
	public void setType(String value)
	{
		type.setValue(value);
	}

	/**
     * Returns the text of the Documentation, or null if there is none.
     */
	public String getDocumentationText()
	{
		return (_objDocumentation == null) ? null : _objDocumentation.getText();
	}

	/**
     * Sets the text of the Documentation; null removes the Documentation.
     */
	public void setDocumentationText(String value)
	{
		if (value == null)
		{
			_objDocumentation = null;
			return;
		}
		// An existing Documentation is reused, so only its text changes; the parent link is set
		// again either way.
		if (_objDocumentation == null)
		{
			_objDocumentation = new Documentation();
		}
		_objDocumentation.setText(value);
		_objDocumentation._setParent(this);
	}

	/**
     * Returns the Documentation object.
     */
	public Documentation getDocumentation()
	{
		return _objDocumentation;
	}

	/**
     * Sets the Documentation object.
     */
	public void setDocumentation(Documentation value)
	{
		_objDocumentation = value;
		if (value == null)
			return;
		value._setParent(this);
	}

	/**
     * Returns the Parameter object.
     */
	public Parameter[] getParameter()
	{
		// Returns a new array on each call; changing it leaves the list alone, though the elements
		// are shared.
		return (Parameter[])_objParameter.toArray(new Parameter[0]);
	}

	/**
     * Sets the Parameter object.
     */
	public void setParameter(Parameter[] value)
	{
		// Null or empty clears the current list in place, so views from getParameterList show it
		// emptied.
		if (value == null || value.length == 0)
		{
			_objParameter.clear();
			return;
		}
		// Otherwise the list is replaced by a copy of the array, and views handed out earlier keep
		// showing the old list. Null entries are kept but get no parent.
		List list = Arrays.asList(value);
		_objParameter = new ArrayList(list);

		for (int i = 0; i < value.length; i++)
		{
			if (value[i] == null)
				continue;
			value[i]._setParent(this);
		}
	}

	/**
     * Returns the Parameter object.
     */
	public Parameter getParameter(int idx)
	{
		return (Parameter)_objParameter.get(idx);
	}

	/**
     * Sets the Parameter object.
     */
	public void setParameter(int idx, Parameter value)
	{
		// A null value removes the entry instead, shifting later indices down by one.
		if (value == null)
		{
			this.removeParameter(idx);
			return;
		}
		_objParameter.set(idx, value);
		value._setParent(this);
	}

	/**
     * Returns the count of the Parameter object.
     */
	public int getParameterCount()
	{
		return _objParameter.size();
	}

	/**
     * Returns true if there is no Parameter object.
     */
	public boolean isNoParameter()
	{
		return _objParameter.size() == 0;
	}

	/**
     * Returns the Parameter list.
     */
	public List getParameterList()
	{
		// A read-only view of the current list: it follows later adds and removes, but not
		// replacement by setParameter(Parameter[]).
		return Collections.unmodifiableList(_objParameter);
	}

	/**
     * Add a Parameter object.
     */
	public boolean addParameter(Parameter value)
	{
		if (value == null)
			return false;
		value._setParent(this);
		return _objParameter.add(value);
	}

	/**
     * Add a Parameter object.
     */
	public boolean addParameter(Collection elements)
	{
		if (elements == null)
			return false;
		Iterator iter = elements.iterator();
		while (iter.hasNext())
		{
			Object element = iter.next();
			// Only XmlObject entries get a parent, yet addAll below adds every entry, nulls
			// included.
			if (element == null || !(element instanceof XmlObject))
				continue;
			((XmlObject)element)._setParent(this);
		}
		return _objParameter.addAll(elements);
	}

	/**
     * Remove a Parameter object.
     */
	public Parameter removeParameter(int idx)
	{
		return (Parameter)_objParameter.remove(idx);
	}

	/**
     * Remove a Parameter object.
     */
	public boolean removeParameter(Parameter value)
	{
		return _objParameter.remove(value);
	}

	/**
     * Clear the Parameter list.
     */
	public void clearParameterList()
	{
		_objParameter.clear();
	}

	/**
     * Returns the Chain object.
     */
	public Chain[] getChain()
	{
		return (Chain[])_objChain.toArray(new Chain[0]);
	}

	/**
     * Sets the Chain object.
     */
	public void setChain(Chain[] value)
	{
		// Same rules as setParameter(Parameter[]): null or empty clears in place, anything else
		// replaces the list with a copy.
		if (value == null || value.length == 0)
		{
			_objChain.clear();
			return;
		}
		List list = Arrays.asList(value);
		_objChain = new ArrayList(list);

		for (int i = 0; i < value.length; i++)
		{
			if (value[i] == null)
				continue;
			value[i]._setParent(this);
		}
	}

	/**
     * Returns the Chain object.
     */
	public Chain getChain(int idx)
	{
		return (Chain)_objChain.get(idx);
	}

	/**
     * Sets the Chain object.
     */
	public void setChain(int idx, Chain value)
	{
		// A null value removes the entry, shifting later chains down by one.
		if (value == null)
		{
			this.removeChain(idx);
			return;
		}
		_objChain.set(idx, value);
		value._setParent(this);
	}

	/**
     * Returns the count of the Chain object.
     */
	public int getChainCount()
	{
		return _objChain.size();
	}

	/**
     * Returns true if there is no Chain object.
     */
	public boolean isNoChain()
	{
		return _objChain.size() == 0;
	}

	/**
     * Returns the Chain list.
     */
	public List getChainList()
	{
		return Collections.unmodifiableList(_objChain);
	}

	/**
     * Add a Chain object.
     */
	public boolean addChain(Chain value)
	{
		if (value == null)
			return false;
		value._setParent(this);
		return _objChain.add(value);
	}

	/**
     * Add a Chain object.
     */
	public boolean addChain(Collection elements)
	{
		if (elements == null)
			return false;
		Iterator iter = elements.iterator();
		while (iter.hasNext())
		{
			Object element = iter.next();
			if (element == null || !(element instanceof XmlObject))
				continue;
			((XmlObject)element)._setParent(this);
		}
		return _objChain.addAll(elements);
	}

	/**
     * Remove a Chain object.
     */
	public Chain removeChain(int idx)
	{
		return (Chain)_objChain.remove(idx);
	}

	/**
     * Remove a Chain object.
     */
	public boolean removeChain(Chain value)
	{
		return _objChain.remove(value);
	}

	/**
     * Clear the Chain list.
     */
	public void clearChainList()
	{
		_objChain.clear();
	}

	/**
     * Returns the Handler object.
     */
	public Handler[] getHandler()
	{
		return (Handler[])_objHandler.toArray(new Handler[0]);
	}

	/**
     * Sets the Handler object.
     */
	public void setHandler(Handler[] value)
	{
		// Same rules as setParameter(Parameter[]): null or empty clears in place, anything else
		// replaces the list with a copy.
		if (value == null || value.length == 0)
		{
			_objHandler.clear();
			return;
		}
		List list = Arrays.asList(value);
		_objHandler = new ArrayList(list);

		for (int i = 0; i < value.length; i++)
		{
			if (value[i] == null)
				continue;
			value[i]._setParent(this);
		}
	}

	/**
     * Returns the Handler object.
     */
	public Handler getHandler(int idx)
	{
		return (Handler)_objHandler.get(idx);
	}

	/**
     * Sets the Handler object.
     */
	public void setHandler(int idx, Handler value)
	{
		// A null value removes the entry, shifting later handlers down by one.
		if (value == null)
		{
			this.removeHandler(idx);
			return;
		}
		_objHandler.set(idx, value);
		value._setParent(this);
	}

	/**
     * Returns the count of the Handler object.
     */
	public int getHandlerCount()
	{
		return _objHandler.size();
	}

	/**
     * Returns true if there is no Handler object.
     */
	public boolean isNoHandler()
	{
		return _objHandler.size() == 0;
	}

	/**
     * Returns the Handler list.
     */
	public List getHandlerList()
	{
		return Collections.unmodifiableList(_objHandler);
	}

	/**
     * Add a Handler object.
     */
	public boolean addHandler(Handler value)
	{
		if (value == null)
			return false;
		value._setParent(this);
		return _objHandler.add(value);
	}

	/**
     * Add a Handler object.
     */
	public boolean addHandler(Collection elements)
	{
		if (elements == null)
			return false;
		Iterator iter = elements.iterator();
		while (iter.hasNext())
		{
			Object element = iter.next();
			if (element == null || !(element instanceof XmlObject))
				continue;
			((XmlObject)element)._setParent(this);
		}
		return _objHandler.addAll(elements);
	}

	/**
     * Remove a Handler object.
     */
	public Handler removeHandler(int idx)
	{
		return (Handler)_objHandler.remove(idx);
	}

	/**
     * Remove a Handler object.
     */
	public boolean removeHandler(Handler value)
	{
		return _objHandler.remove(value);
	}

	/**
     * Clear the Handler list.
     */
	public void clearHandlerList()
	{
		_objHandler.clear();
	}

	/**
     * Returns an element representation of the ResponseFlow.
     *
     * @return the "parent" Element of this ResponseFlow
     */
	public Element marshal()
	{
		// Children are written grouped as documentation, parameters, chains, then handlers,
		// whatever order they were added or parsed in. Each child's own comments go just before
		// it.
		Element element = new Element(get_TagName());
		element.addAttribute(name.marshal());
		element.addAttribute(type.marshal());

		if (_objDocumentation != null)
		{
	    	element.addComment(_objDocumentation._marshalCommentList());
			element.addContent(_objDocumentation.marshal());
		}

		Iterator iter;
		iter = _objParameter.iterator();
		while (iter.hasNext())
		{
			Parameter val = (Parameter)iter.next();
			if (val == null) continue;
    		element.addComment(val._marshalCommentList());
			element.addContent(val.marshal());
		}

		iter = _objChain.iterator();
		while (iter.hasNext())
		{
			Chain val = (Chain)iter.next();
			if (val == null) continue;
    		element.addComment(val._marshalCommentList());
			element.addContent(val.marshal());
		}

		iter = _objHandler.iterator();
		while (iter.hasNext())
		{
			Handler val = (Handler)iter.next();
			if (val == null) continue;
    		element.addComment(val._marshalCommentList());
			element.addContent(val.marshal());
		}

		// Comments that followed the last child element when parsed are written after all
		// children.
		element.addComment(_marshalBottomCommentList());
		return element;
	}

	/**
     * Parses the passed in Element and returns a ResponseFlow.
     * Used mainly for unmarshalling.
     *
     * @param element the "parent" element of a ResponseFlow
     * @return the ResponseFlow
     */
	public static ResponseFlow unmarshal(Element element)
	{
		if (element == null)
			return null;

		// create object
		ResponseFlow responseFlow = new ResponseFlow();
		if (responseFlow != null)
		{
			responseFlow.name.setValue(element.getAttribute("name"));
			responseFlow.type.setValue(element.getAttribute("type"));
		}

		// Comments gathered since the previous element are handed to the next recognized child.
		ArrayList commentList = null;
		Iterator iter = element.getChildObjects().iterator();

		// parse object's children
		while (iter.hasNext())
		{
			Object child = iter.next();
			if ((child instanceof Comment))
			{
				if (commentList == null) commentList = new ArrayList(2);
				commentList.add(child);
			}
			else if (child instanceof Element)
			{
				Element childElement = (Element) child;
				String tagName = childElement.getName();

				// These tests are separate ifs, but a tag matches at most one of them. A tag
				// matching none is skipped.
				if (tagName.equals(Documentation._tagName))
				{
					Documentation documentation = Documentation.unmarshal(childElement);
					// A second documentation element replaces the first.
					responseFlow.setDocumentation(documentation);
					documentation._unmarshalCommentList(commentList);
				}
				if (tagName.equals(Parameter._tagName))
				{
					Parameter parameter = Parameter.unmarshal(childElement);
					responseFlow.addParameter(parameter);
					parameter._unmarshalCommentList(commentList);
				}

				if (tagName.equals(Chain._tagName))
				{
					Chain chain = Chain.unmarshal(childElement);
					responseFlow.addChain(chain);
					chain._unmarshalCommentList(commentList);
				}

				if (tagName.equals(Handler._tagName))
				{
					Handler handler = Handler.unmarshal(childElement);
					responseFlow.addHandler(handler);
					handler._unmarshalCommentList(commentList);
				}

				// Reset after every element, recognized or not, so comments before an unknown tag
				// are dropped.
				commentList = null;
			}
		}

		// Comments after the last child element become bottom comments. If there is no child
		// element, that is all of them.
		responseFlow._unmarshalBottomCommentList(commentList);
		return responseFlow;
	}

	/**
     * Validates the ResponseFlow elements.
     *
     * @arg stopOnError a flag that indicates the validation should stop on the first error
     * @return the list of validation errors
     */
	public ErrorList validate(boolean stopOnError)
	{
		ErrorList errorList = new ErrorList();

		if (_objDocumentation != null)
		{
			ErrorList contentErrors = _objDocumentation.validate(stopOnError);
			errorList.add(contentErrors);
			// With stopOnError, this returns as soon as any child has reported errors, and later
			// children are not checked.
			if (stopOnError && errorList.size() > 0)
				return errorList;
		}

		Iterator iter;
		iter = _objParameter.iterator();
		while (iter.hasNext())
		{
			Object child = iter.next();
			if (child == null)
				continue;
			ErrorList contentErrors = ((Parameter)child).validate(stopOnError);
			errorList.add(contentErrors);
			if (stopOnError && errorList.size() > 0)
				return errorList;
		}
		if (_objChain.size() > 0)
		{
			iter = _objChain.iterator();
			while (iter.hasNext())
			{
				Object child = iter.next();
				if (child == null)
					continue;
				ErrorList contentErrors = ((Chain)child).validate(stopOnError);
				errorList.add(contentErrors);
				if (stopOnError && errorList.size() > 0)
					return errorList;
			}
		}
		if (_objHandler.size() > 0)
		{
			iter = _objHandler.iterator();
			while (iter.hasNext())
			{
				Object child = iter.next();
				if (child == null)
					continue;
				ErrorList contentErrors = ((Handler)child).validate(stopOnError);
				errorList.add(contentErrors);
				if (stopOnError && errorList.size() > 0)
					return errorList;
			}
		}

		// Returns null, not an empty list, when nothing failed, so callers must test for null.
		return (errorList.size() == 0) ? null : errorList;
	}

	/**
     * Returns a List of the ResponseFlow's children.
     *
     * @return the List of children
     */
	public List _getChildren()
	{
		List children = new ArrayList();

		if (_objDocumentation != null)
			children.add(_objDocumentation);

		// Each non-empty list is added as one entry, not element by element. Empty lists are left
		// out.
		if (_objParameter != null && _objParameter.size() > 0)
			children.add(_objParameter);

		if (_objChain != null && _objChain.size() > 0)
			children.add(_objChain);

		if (_objHandler != null && _objHandler.size() > 0)
			children.add(_objHandler);

		return children;
	}

	/**
     * Return the tagName of ResponseFlow.
     */
	public String get_TagName()
	{
		return _tagName;
	}
}
