/*
 * Represents a parsed XML element as a mutable tree node: a name, a text value, an attribute list,
 * a child list and a parent link, all filled in from outside through setters. Lookups walk the
 * child lists depth first: getNode returns the first match, ignoring case, while getNodes and
 * fillObjects collect every match with a case-sensitive name test. Typed getters convert the text
 * value, each with its own rule for null. Two recursive dumps render the subtree as indented
 * pseudo-XML, one with newlines for the debug log and one on a single line. Most methods read the
 * child and attribute lists without a null check, so both must be set first.
 */
package com.evnovia.network.respone.xmlTree;

import com.zenbezo.cal4u.utils.DevLogHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TreeNode {
	/**
	 * Only set through setParent; nothing in this class reads it except getParent.
	 */
	private   TreeNode		   		parent			= null;
	/**
	 * Null until setNodes is called; isLeaf treats null and empty alike, but the search, dump and
	 * clear methods need a non-null list.
	 */
	private   List<TreeNode> 		nodes			= null;
	private   String				name			= null;
	private   String				value			= null;
	private   List<NodeAttribute>   attributes		= null;
	
	private   static final String TAG = "XML";
	

	public TreeNode () {

	}
	
	public TreeNode getParent() {
		return parent;
	}

	public void setParent(TreeNode parent) {
		this.parent = parent;
	}

	public List<TreeNode> getNodes() {
		return nodes;
	}

	public void setNodes(List<TreeNode> nodes) {
		this.nodes = nodes;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	/**
	 * A null value throws ClassCastException naming the element; any text other than "true" in any
	 * letter case gives false.
	 */
	public boolean getBooleanValue() {
		if (this.value == null) {
			throw new ClassCastException("Element name = " + name);
		} else  {
			return Boolean.parseBoolean(value);
		}
	}
	
	/**
	 * Unlike the other typed getters, a null value gives 0 here; non-numeric text still throws
	 * NumberFormatException, and the text is not trimmed.
	 */
	public int getIntegerValue() {
		if (this.value == null) {
			return 0;
		}
		
		return Integer.parseInt(value);
	}
	
	/**
	 * Null throws ClassCastException, but unparsable text is swallowed and gives 0.0, so "abc" and
	 * "0" both read as zero.
	 */
	public double getDoubleValue() {
		if (this.value == null) {
			throw new ClassCastException("Element name = " + name);
		} else  {
			double dResult = 0;
			try {
			    dResult = Double.parseDouble(this.value);
			} catch (Exception e) {
			}
			return dResult;
		}
	}
	
	/**
	 * Null throws ClassCastException and unparsable text throws NumberFormatException.
	 */
	public float getFloatValue() {
		if (this.value == null) {
			throw new ClassCastException("Element name = " + name);
		} else  {
			return Float.parseFloat(value);
		}
	}
	
	public List<NodeAttribute> getAttributes() {
		return attributes;
	}

	public void setAttributes(List<NodeAttribute> attributes) {
		this.attributes = attributes;
	}
	
	public boolean isLeaf() {
		if (nodes == null || nodes.size() == 0) {
			return true;
		}
		
		return false;
	}
	
	/**
	 * Matches on local name ignoring case and returns the first hit, so later duplicates are never
	 * returned; needs attributes to be set and gives null when nothing matches.
	 */
	public NodeAttribute getAttribute(String key) {
		Iterator<NodeAttribute> iterator = attributes.iterator();
		while (iterator.hasNext()) {
			NodeAttribute attribute = iterator.next();
			if (attribute.getLocalName().equalsIgnoreCase(key)) {
				return attribute;
			}
		}
		
		return null;
	}
	
	public String getAttributeValue(String localName) {
		NodeAttribute attribute = getAttribute(localName);
		if (attribute == null) {
			return null;
		} else {
			return attribute.getValue();
		}
	}
	
	
	/**
	 * Gets all nodes with the given name, searching recursively.
	 *
	 * @param key
	 *            the key
	 * @return the matching nodes
	 */
	public List<TreeNode> getNodes(String key) {

		// Collects matches in pre-order: a child is added before any of its own matching
		// descendants.
		List<TreeNode> resultList = new ArrayList<TreeNode>();

		/**
		 * Check for exceptions for NullPointerException & "size" value
		 */
		try {

			// If this node's child list is null the exception is logged and the empty list comes
			// back; an exception deeper down keeps whatever was gathered before it.
			Iterator<TreeNode> iterator = nodes.iterator();

			while (iterator.hasNext()) {
				TreeNode swapNode = iterator.next();
				// Case-sensitive, unlike getNode; a child with a null name throws and ends the
				// search early.
				if (swapNode.getName().equals(key)) {
					resultList.add(swapNode);
				}

				List<TreeNode> innerList = swapNode.getNodes(key);
				resultList.addAll(innerList);
			}

		} catch (Exception e) {
			DevLogHelper.e("NGSNetwork", "StackTrace", e);
		}

		return resultList;
	}

    /**
     * Gets node.
     * @param key the key
     * @return the node
     */
    public TreeNode getNode(String key) {
        TreeNode swapNode = null;
        // First checks every direct child before entering any child's subtree.
        Iterator<TreeNode> iterator = nodes.iterator();

        // look for the node in first deep
        while(iterator.hasNext())
        {
            swapNode = iterator.next();
            if (swapNode.getName().equalsIgnoreCase(key))
            {
                break;
            }
            else
            {
                // Reset so that leaving the loop without a match leaves null rather than the last
                // child checked.
                swapNode = null;
            }
        }

        if (swapNode != null) {
            return swapNode;
        }

        // not found, look for the node in the deep childs
        iterator = nodes.iterator();

        while(iterator.hasNext())
        {
            swapNode = iterator.next();
            // Each child's subtree is searched in turn with the same two-phase rule; the first
            // non-null result wins, and if none matches the loop ends with null.
            swapNode = swapNode.getNode(key);

            if (swapNode != null)
            {
                break;
            }
        }

        return swapNode;
    }

	
	/**
	 * Gets node value.
	 *
	 * @param key the key
	 * @return the node value
	 */
	public String getNodeValue(String key) {
		TreeNode node = getNode(key);
		if (node == null) {
			return null;
		}
		
		return	node.getValue();
	}

	/**
	 * Fill objects.
	 *
	 * @param objects the objects
	 * @param key the key
	 * @return the list
	 */
	public List<TreeNode> fillObjects(List<TreeNode> objects, String key) {
		
		// A null list is replaced by a new one, so callers may pass null and must use the returned
		// list.
		if (objects == null) {
			objects = new ArrayList<>();
		}
		
		Iterator<TreeNode> iterator = nodes.iterator();
		
		while(iterator.hasNext()){
			TreeNode element = iterator.next();
			
			// Stopping Criteria
			if (element.getName().equals(key)) {
				// Adds matches in pre-order with a case-sensitive test, like getNodes but without
				// its exception catch.
				objects.add(element);
			}
			
			// Recursive calling
			objects = element.fillObjects(objects, key);
		}
		
		return objects;
	}
	
    /**
     * Dump string.
     *
     * @param xmlTreeNode the source
     * @param tabCount    the tab count
     * @return the string
     */
    private String dump(TreeNode xmlTreeNode, int tabCount) {

		// A node with children puts its open tag, each child and its close tag on separate lines;
		// a leaf closes on the same line. Needs non-null attribute and child lists on every node.
		StringBuilder 	result 	  	  = new StringBuilder();
		String 			promptTag = getTabLevel(tabCount);
		
		StringBuilder xmlNodeSB = new StringBuilder();
		xmlNodeSB.append("<").append(xmlTreeNode.getName());
		
		/**
		 * Append attributes
		 */
		List<NodeAttribute> attributes = xmlTreeNode.attributes;

		if (attributes.size() > 0) {
			xmlNodeSB.append(" ");
		}
		
		for (NodeAttribute xmlNodeAttribute : attributes) {
			// Attributes render as name=value with a trailing comma and no quotes, e.g. a=1,b=2,
			// for two attributes.
			xmlNodeSB.append(xmlNodeAttribute.getLocalName()).append("=").append(xmlNodeAttribute.getValue()).append(",");
		}
		xmlNodeSB.append(">");
		
		if (xmlTreeNode.getValue() != null && xmlTreeNode.getValue().length() > 0) {
			xmlNodeSB.append(xmlTreeNode.getValue());
		}

		// If having childs, add them recursively
		if (xmlTreeNode.nodes.size() > 0) {
			result.append(promptTag).append(xmlNodeSB).append("\n");

			for (TreeNode element : xmlTreeNode.nodes) {
				// Each child dump already ends with a newline, so this extra one leaves a blank
				// line after every child.
				result.append(dump(element, tabCount + 1)).append("\n");
			}

			result.append(promptTag).append("</").append(xmlTreeNode.getName()).append(">").append("\n");


		} else { // No childs, close the node brackets
			xmlNodeSB.append("</").append(xmlTreeNode.getName()).append(">");
			result.append(promptTag).append(xmlNodeSB).append("\n");
		}

		return result.toString();
	}


    /**
	 * @param					tabCount
	 */
	private String getTabLevel(int tabCount) {
		// Returns a dot followed by three spaces per level, so level 2 gives a dot and six spaces.
		StringBuilder resultSB = new StringBuilder();
		
		resultSB.append(".");
		for (int i = 0; i < tabCount; i++) {
			resultSB.append("   ");	
		}
		
		return resultSB.toString();
	}

	
	public void dump() {
		DevLogHelper.d(TAG, "." + "\n" + dump(this, 0));
	}
	
	
	/* ------------------------------------------------------------------------------------------------------------
	 * -----------------------------------			D  U	M   P         -------------------------------------------
	 * ------------------------------------------------------------------------------------------------------------
	 */
	
	
	/**
	 * Dump string builder.
	 *
	 * @param xmlRoot the source
	 * @param tabCount the tab count
	 * @return the string builder
	 */
	private StringBuilder dumpToSDTIDString(TreeNode xmlRoot, int tabCount) {

		
		// Writes a single space into any leaf whose value is null or empty, so this dump changes
		// the tree it renders; such a leaf then prints as <b> </b>.
		if ( xmlRoot != null && xmlRoot.nodes.size() == 0 && ( xmlRoot.getValue() == null || xmlRoot.getValue().equals(""))) {
			xmlRoot.setValue(" ");
		}

		StringBuilder 	result = new StringBuilder();
		StringBuilder	nodeFullString = new StringBuilder();
		String 			promptTag = getTabLevel(tabCount);
		
		

		nodeFullString.append("<").append(xmlRoot.getName());

		
		// Append attributes
		List<NodeAttribute> attributes = xmlRoot.attributes;
		if (attributes.size() > 0) {
			nodeFullString.append(" ");
		}
		for (NodeAttribute xmlNodeAttribute : attributes) {
			nodeFullString.append(xmlNodeAttribute.getLocalName()).append("=").append(xmlNodeAttribute.getValue()).append(",");
		}

		nodeFullString.append(">");

		// Append value
		if (xmlRoot.getValue() != null && xmlRoot.getValue().length() > 0) {
			nodeFullString.append(xmlRoot.getValue());
		}
		
		// Nothing here adds newlines, so the result is one line, e.g. a root a with one empty
		// child b gives .<a>.   <b> </b>.</a>.
		if (xmlRoot.nodes.size() > 0) {
			// append the node childs
			result.append(promptTag).append(nodeFullString);

			for (TreeNode element : xmlRoot.nodes) {
				result.append(dumpToSDTIDString(element, tabCount + 1));
			}
			
			result.append(promptTag).append("</").append(xmlRoot.getName()).append(">");
		} else {
			// no childs, close the node brackets
			nodeFullString.append("</").append(xmlRoot.getName()).append(">");
			result.append(promptTag).append(nodeFullString);
		}

		return result;
	}
	

	/*
	 * SDTID format
	 */
	public String dumpToSDTIDString() {
		StringBuilder resultString = dumpToSDTIDString(this, 0);
		
		return resultString.toString();
		
	}
	

	public void clear() {
		// Clears attributes and text and nulls the name down the whole subtree, but keeps every
		// child list and parent link, so the number of nodes stays the same.
		attributes.clear();
		value = null;
		name = null;
		for(TreeNode node : nodes) {
			node.clear();
		}
	}

}
