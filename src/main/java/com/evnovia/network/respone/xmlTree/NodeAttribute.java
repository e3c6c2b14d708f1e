/*
 * Holds one XML attribute as local name, qualified name and value, and can be written to and
 * rebuilt from an Android Parcel. The private Parcel constructor reads the three strings back in
 * the same order writeToParcel writes them, so the two must change together.
 */
package com.evnovia.network.respone.xmlTree;

import android.os.Parcel;
import android.os.Parcelable;

public class NodeAttribute implements Parcelable {

		private String localName	= null;
		private String qName 		= null;
		private String value		= null;
		
		public NodeAttribute(String localName, String value) {
			this.localName 	= localName;
			// A two-argument attribute gets an empty qualified name, not null.
			this.qName	   	= "";
			this.value	   	= value;
		}
		
		public NodeAttribute(String localName, String qName, String value) {
			this(localName, value);
			this.qName = qName;
		}
		
		public String getLocalName() {
			return localName;
		}

		public String getQName() {
			return qName;
		}

		public String getValue() {
			return value;
		}

		
		/**
		 * Instantiates a new node attribute.
		 *
		 * @param source the source
		 */
		private NodeAttribute(Parcel source) {
			// Order must match writeToParcel: local name, qualified name, value.
			localName	= source.readString();
			qName		= source.readString();
			value		= source.readString();			
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel destination, int flags) {
			destination.writeString(getLocalName());
			destination.writeString(getQName());
			destination.writeString(getValue());
		}
		
		/** Parcelable.Creator that instantiates NodeAttribute objects */

		public static final Parcelable.Creator<NodeAttribute> CREATOR = new Parcelable.Creator<NodeAttribute>() {
			public NodeAttribute createFromParcel(Parcel source) {
				return new NodeAttribute(source);
			}

			public NodeAttribute[] newArray(int size) {
				return new NodeAttribute[size];
			}
		};

	
	}
