/*
 * Builds a TreeNode tree from XML text or a stream with a SAX parser, this class itself acting as
 * the content handler. parse seeds a stack with an unnamed holder node; each start tag creates a
 * node, adds it to the children of the node on top and pushes it, each end tag pops, and text goes
 * to the node on top. The stack is an instance field reset on every parse, so one instance handles
 * one parse at a time. When the holder ends up with exactly one child, that document element is
 * returned; otherwise the holder itself is.
 */
package com.evnovia.network.respone.xmlTree;

import com.zenbezo.cal4u.utils.DevLogHelper;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Stack;

import javax.xml.parsers.FactoryConfigurationError;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

public class XmlParser extends DefaultHandler {

    private Stack<TreeNode> stack;

    public XmlParser() {
        super();
    }

    public TreeNode parse(String xmlSource) {
        return parse(xmlSource, false);
    }

    public TreeNode parse(String xmlSource, boolean disableTrace) {
        stack = new Stack<>();
        ByteArrayInputStream inputStream = null;
        try {

            if (xmlSource != null) {
                inputStream = new ByteArrayInputStream(xmlSource.getBytes("UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            DevLogHelper.e("NGSNetwork", "StackTrace", e);
            return null;
        }

        return parse(inputStream, disableTrace);
    }

    public TreeNode parse(InputStream inputStream) {
        return parse(inputStream, false);
    }

    public TreeNode parse(InputStream inputStream, boolean disableTrace) {
        stack = new Stack<>();
        // The holder gets empty lists up front because startElement adds the first element to its
        // child list.
        TreeNode startupNode = new TreeNode();
        startupNode.setNodes(new ArrayList<TreeNode>());
        startupNode.setAttributes(new ArrayList<NodeAttribute>());
        stack.push(startupNode);
        try {
            /** Get a SAXParser from the SAXPArserFactory. */
            SAXParserFactory spf = SAXParserFactory.newInstance();
            SAXParser sp = spf.newSAXParser();

            /** Get the XMLReader of the SAXParser we created. */
            XMLReader xr = sp.getXMLReader();
            // Do not resolve external entities
            xr.setFeature("http://xml.org/sax/features/external-general-entities", false);
            // External general and parameter entities are turned off so the reader does not
            // include their content.
            xr.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            /** Create a new ContentHandler and apply it to the XML-Reader */
            xr.setContentHandler(this);

            xr.parse(new InputSource(inputStream));

        } catch (ParserConfigurationException pce) {

            // On any parse failure the holder is cleared, but elements already attached stay in
            // its child list, so a partial tree can still be returned.
            startupNode.clear();
            DevLogHelper.e("NGSNetwork", "StackTrace", pce);
        } catch (SAXException e) {

            startupNode.clear();
            DevLogHelper.e("NGSNetwork", "StackTrace", e);
        } catch (FactoryConfigurationError fce) {

            startupNode.clear();
            DevLogHelper.e("NGSNetwork", "StackTrace", fce);
        } catch (IOException e) {

            startupNode.clear();
            DevLogHelper.e("NGSNetwork", "StackTrace", e);
        }

        // The holder never has a parent, so this reduces to having exactly one child; the returned
        // element keeps the holder as its parent.
        if (startupNode.getParent() == null && startupNode.getNodes() != null && startupNode.getNodes().size() == 1) {
            startupNode = startupNode.getNodes().get(0);
        }
        
        if (!disableTrace) {
            startupNode.dump();
        }

        return startupNode;


    }

    @Override
    public void startElement(String namespaceURI, String localName,
                             String qName, Attributes list)  {

        TreeNode xmlTreeNode = new TreeNode();
        if (stack.size() != 0) {
            TreeNode parentTreeNode = stack.lastElement();
            xmlTreeNode.setParent(parentTreeNode);
        } else {
            xmlTreeNode.setParent(null);
        }
        // The qualified name is preferred; the local name is used only when the qualified name is
        // null or empty.
        if (qName != null && qName.length() > 0) {
            xmlTreeNode.setName(qName);
        } else {
            xmlTreeNode.setName(localName);
        }

        // Attributes are copied here because a SAX Attributes object is only valid during this
        // callback.
        xmlTreeNode.setAttributes(new ArrayList<NodeAttribute>());
        for (int i = 0; i < list.getLength(); i++) {
            NodeAttribute nodeAttribute = new NodeAttribute(list.getLocalName(i), list.getQName(i), list.getValue(i));
            xmlTreeNode.getAttributes().add(nodeAttribute);
        }

        stack.lastElement().getNodes().add(xmlTreeNode); // add the treenode to the
        // nodes of the parent

        xmlTreeNode.setNodes(new ArrayList<TreeNode>());
        // The child list is set before the push so nested start tags can add to it.
        stack.push(xmlTreeNode);
    }

    @Override
    public void endElement(String namespaceURI, String localName, String qName) {
        // Pops without checking the tag name, relying on the parser to report end tags in matching
        // order.
        stack.pop();
    }

    @Override
    public void characters(char ch[], int start, int length) {

        // SAX may deliver one text run in several calls, so pieces are appended; whitespace
        // between child tags is collected too, so a parent's value can hold indentation and
        // newlines.
        String value = new String(ch, start, length);

        if (stack.lastElement().getValue() != null) {
            stack.lastElement().setValue(stack.lastElement().getValue() + value);
        } else {
            stack.lastElement().setValue(value);
        }
    }
}
