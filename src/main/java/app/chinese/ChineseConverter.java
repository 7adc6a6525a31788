/*
 * Converts text by greedy longest-match lookup: convertStream reads up to bufferSize characters,
 * walks the dictionary trie for the longest phrase at their start, writes that phrase's value and
 * pushes the rest back, or else maps a single character through charMap.
 */
package app.chinese;

import app.model.ComponentAdapter;
import app.trie.TrieNode;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.PushbackReader;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.Map;

public class ChineseConverter {

	public Map charMap = null;
	public ComponentAdapter dictionary = null;
	/**
	 * Limits both the pushback capacity and the longest phrase that can be matched.
	 */
	public int bufferSize = 2;

	public ChineseConverter(Map charMap, ComponentAdapter dictionary, int bufferSize) {
		this.charMap = charMap;
		this.dictionary = dictionary;
		this.bufferSize = bufferSize;
	}

	public final void convertStream(StringReader source, StringWriter target) throws IOException {
		// Pushback capacity equals bufferSize, so one full read can always be pushed back.
		PushbackReader pr = new PushbackReader(new BufferedReader(source), this.bufferSize);
		char[] buffer = new char[this.bufferSize];
		int read = pr.read(buffer);
		while (read != -1) {
			int n = 0;
			TrieNode node = (TrieNode) this.dictionary.target;
			TrieNode latestMatch = null;
			// walk the dictionary trie to find the longest phrase at the start of the buffer
			while (n < buffer.length && n < read) {
				node = (TrieNode) node.children.get(buffer[n]);
				if (node == null)
					break;
				if (node.terminal)
					latestMatch = node;
				n++;
			}

			if (latestMatch != null) {
				target.write((String) latestMatch.value);
				// Characters past latestMatch.length are pushed back so the next read starts right
				// after the phrase.
				if (latestMatch.length < read) {
					pr.unread(buffer, latestMatch.length, read - latestMatch.length);
				}
			} else {
				// no phrase matched: convert a single character
				pr.unread(buffer, 0, read);
				char src = (char) pr.read();
				Character ch = (Character) charMap.get(src);
				// Characters missing from charMap are written unchanged.
				if (ch != null) {
					src = ch.charValue();
				}
				target.write(src);
			}
	
			read = pr.read(buffer);
		}
	}

	public String convert(String s) {
		StringReader source = new StringReader(s);
		StringWriter target = new StringWriter();
		try {
			convertStream(source, target);
		} catch (IOException e) {
			// On an IOException the trace is printed and the text written so far is returned.
			e.printStackTrace();
		}
		return target.toString();
	}
}
