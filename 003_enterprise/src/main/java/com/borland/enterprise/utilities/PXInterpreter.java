/*
 * Interprets a small template language and returns the string literal it selects: if (conditions)
 * { branch } [else { branch }], or switch (${key}) { case "v" : "result"; default : "result"; }.
 * Parsing is one recursive-descent pass over the char array in _arr. Each private step returns the
 * index just past what it consumed and hands back its value through the one-slot holders strHolder
 * and boolHolder. Conditions of the form ${key} followed by =, !, # or ? are answered by the
 * PXConditionEvaluator given at construction. The array, holders, map and list are instance fields
 * that hold the state of the parse in progress.
 */
package com.borland.enterprise.utilities;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * PXInterpreter is an general purpose utility class that parses and evaluates given 
 * input text. 
 */

public class PXInterpreter {

	/**
	 * The value of this parser depends on evaluator's behavior. If evaluator's
	 * exists method returns <tt>false</tt>, this property will return false 
	 * indicating that conditional statement was not valid. 
	 * @return <tt>true</tt> indicates key of corresponding statement exists.
	 */
	public boolean keyExists(){
		// Reflects only the most recent parse, since parse(char[],int) resets it to true on each
		// call.
		return _keyExists;
	}
	
	static public final char  _DEFAULT_START_MARKER = '"';
	static public final char  _DEFAULT_END_MARKER = '"';

	public PXConditionEvaluator _conditionEvaluator;

	/**
	 * Result when an if without an else is false, or when a switch has no matching case and no
	 * default.
	 */
	public String _emptyStr = "";

	public char _strStartMarker = _DEFAULT_START_MARKER;
	public char _strEndMarker	= _DEFAULT_END_MARKER;

	public PXInterpreter( PXConditionEvaluator pv ){
		super();
		this._conditionEvaluator = pv;
	}


	public PXInterpreter( String emptyStr, PXConditionEvaluator pv ){
		super();
		this._conditionEvaluator = pv;
		this._emptyStr = emptyStr;
	}

	public String parse( String str ) throws PXParseException {
		if(str == null || str.length() == 0 )
			return str;
		// Only text starting with an 'if' or 'switch' followed by '(' is interpreted,
		// anything else is returned unchanged

		int valid = 0;
		char[] chars = str.toCharArray();
		int startSearch = 0;
		int startkey = 0;
		    	
		// Characters with codes up to 32 count as whitespace here and in every scan below.
		while( startSearch < chars.length && chars[startSearch] <= 32 )
			startSearch++;
			
		// At least three characters must remain after the whitespace. Text that does not begin
		// with "if" must also span twelve characters from there, or it is returned before the
		// switch test.
		if( startSearch < chars.length && startSearch+2 <chars.length ){

			if ( (chars[startSearch] == 'i') && (chars[ startSearch+1] == 'f') ) {
				for(startkey=startSearch+2; startkey < chars.length; startkey++) {
					if ( chars[startkey] == '(') {
						valid = 1;
						break;
					}
				}
			} else if (chars.length < startSearch+12){	
				return str;
			} else if ( (chars[startSearch] == 's') && (chars[ startSearch+1] == 'w') && (chars[ startSearch+2] == 'i') && (chars[ startSearch+3] == 't') && (chars[ startSearch+4] == 'c') && (chars[ startSearch+5] == 'h') ){
				for(startkey=startSearch+6; startkey < chars.length; startkey++) {
					if ( chars[startkey] == '(') {
						valid = 1;
						break;
					}
				}
			}
			if ( valid == 0)
				return str;
	
			return parse( chars ,0);
		}
		return str;
	}
	
	private char[] _arr = null;
	/**
	 * Skips the pre-screen: the first non-whitespace characters choose the rule (if, a bare
	 * literal, or "sw" for switch). Only the parsed value is returned; the end index, and any text
	 * after it, is ignored.
	 */
	public String parse( char chars[],int startAt) throws PXParseException {
		_arr = chars;
		// Once any condition names a missing key, _keyExists stays false until the next call.
		_keyExists = true;
		int ret = startAt;
		int endindex;
		int startSearch = startAt;
		while( startSearch < _arr.length && _arr[startSearch] <= 32 )
			startSearch++;

		if( startSearch+1 >=  _arr.length)
			throw new PXParseException("Invalid statement @ " + startSearch);
		endindex = startSearch +1;
		
		if( chars[startSearch] == 'i' && chars[endindex] == 'f' ) {
			ret = ifexpr(startSearch);

		}else if(chars[startSearch] == _strStartMarker ){
			ret = getWord(startSearch,_strStartMarker,_strEndMarker);
		}else if( chars[startSearch] == 's' && chars[endindex] == 'w' ) {
			ret = switchexpr(startSearch);
		} else {
			throw new PXParseException("Invalid statement @"+ startAt);
		}
		return strHolder[0];
	}

	/**
	 * Parses a full if/else or, when the text is not "if", a plain literal; this is how branch
	 * bodies are read and how nested ifs recurse. Returns the index past the closing '}' of the
	 * else block, or of the if block when there is no else.
	 */
	private int ifexpr(int startAt) throws PXParseException{ 
		int ret = startAt;
//program ::= 'if' cond bloc else bloc
//cond ::= condbody cond 
//condbody ::= '${' word [ '=' | '!' ] string | $[ '?', '#']

		int startSearch = startAt;
		while( startSearch < _arr.length && _arr[startSearch] <= 32 )
				startSearch++;
		if( startSearch+1 >= _arr.length)
			throw new PXParseException("Invalid statement @ " + startSearch);
		if( _arr[startSearch] == 'i' && _arr[startSearch+1] == 'f' ) {
			int ifstart = startSearch;
			// parse to first '(' (conditions are always in an if - else and follow 'if')
			while( startSearch < _arr.length && _arr[startSearch] != '(' )
				startSearch++;
			if( startSearch >= _arr.length)
				throw new PXParseException("Invalid If statement '(' required @"  + startSearch);

			// conditions
			startSearch++;
			// The condition is fully evaluated first, and both branches are parsed anyway to move
			// the index past them.
			ret = cond(startSearch);
			boolean truecase = boolHolder[0];
			// skip to '{'
			while( ret < _arr.length && _arr[ret] != '{' ) {
				ret++;
			}
			if( ret >= _arr.length)
				throw new PXParseException("Invalid If statement '{' required @"  + ifstart);
			ret++;

			ret = ifexpr(ret);
			// Saved now, because parsing the else block overwrites strHolder.
			String result = strHolder[0];
			while( ret < _arr.length && _arr[ret] != '}' )
				ret++;

			if( ret >= _arr.length)
				throw new PXParseException("Invalid If statement closing '}' required @"  + ifstart);
			ret++;
			
			int elseStart = ret;
			// Scan to find  'else'
			while( ret < _arr.length && _arr[ret] <= 32 )
				ret++;
			// Any non-whitespace text starting with 'e' opens the else part; the rest of that word
			// is passed over by the scan to '{'.
			if( ret < _arr.length && _arr[ret] == 'e' ) {
				int eif = ret;
				while( ret < _arr.length && _arr[ret] != '{' )
					ret++;
				if( ret >= _arr.length)
					throw new PXParseException(new StringBuffer().append("Invalid else statement.opening '{' required @").append(eif).toString()  );

				// Parse&strip all else block
				ret = ifexpr(ret + 1);
							
				while( ret < _arr.length && _arr[ret] != '}' )
					ret++;
				if( ret >= _arr.length)
					throw new PXParseException(new StringBuffer().append("Invalid else statement closing '}' required @").append(elseStart).toString() );


				// A true condition replaces the else value left in strHolder with the if value;
				// otherwise the else value stands.
				if( truecase) {
					strHolder[0] = result;
				}
				ret++;
				return ret;
			} else {
				if( truecase ) {
					strHolder[0] = result;
				}else{
					strHolder[0] = _emptyStr;
				}
			}
			return elseStart;
		} else{
			ret = getWord(startSearch,_strStartMarker,_strEndMarker);
		}
		return ret;
	}

	/**
	 * Evaluates conditions joined by & or | with no precedence: each operator takes the whole rest
	 * of the chain as its right side, so A && B || C means A && (B || C). Every condition is sent
	 * to the evaluator, even when the left side already decides the result. The result goes to
	 * boolHolder, and the returned index is at the closing ')'.
	 */
	private int cond(int startAt) throws PXParseException{

		int endindex = startAt;
		int startCond = endindex;
		// parse to first booleanop
		while( startCond < _arr.length && _arr[startCond] <= 32 )
			startCond++;
		
		endindex = condbody(startCond);
		while( endindex < _arr.length && ( _arr[endindex] != '&' && _arr[endindex] != '|' ) && _arr[endindex] != ')' )
			endindex++;
		if( endindex >= _arr.length)
			throw new PXParseException("Invalid If statement '(' required @"  + startCond);

		if( _arr[endindex] == '&') {
			boolean lhs = boolHolder[0];
			endindex = cond(endindex+1);
			boolean rhs = boolHolder[0];
			boolHolder[0] = lhs && rhs;
		} else if( _arr[endindex] == '|'){
			boolean lhs = boolHolder[0];
			endindex = cond(endindex+1);
			boolean rhs = boolHolder[0];
			boolHolder[0] = lhs || rhs;
		}
			
		return endindex;
	}
	
	// expecting ${key} [= | ! | ? | # ] str
	private int condbody(int startAt) throws PXParseException{
		// Reads ${key}, then the first =, !, ? or # after it. = compares, ! negates the
		// comparison, # asks for a substring match and ? asks only whether the key exists. Doubled
		// operators such as == and != work because the literal read skips ahead to the start
		// marker.
		int ret = startAt;
		

		// parse to start of condition
		while( ret < _arr.length && _arr[ret] != '$' )
			ret++;
		if( ret >= _arr.length)
			throw new PXParseException("Invalid condition body @" + startAt + "conditions must begin with ${...}");

		if( _arr[ret] == '$' && ret+1 < _arr.length && _arr[ret+1] == '{') {

			int key_startWord = ret+1;
			ret = getWord(key_startWord, '{', '}');
			String key = strHolder[0];

			// find predicate
			int keyEnd = ret;
			while( ret < _arr.length &&
				   (_arr[ret] != '='     &&
					_arr[ret] != '!'     &&
					_arr[ret] != '?'     &&
					_arr[ret] != '#' ) ){
				ret++;
			}
			if( ret >= _arr.length)
				throw new PXParseException("Invalid condition at "+  keyEnd);

			int predicateLoc = ret;
			ret++;
			String predicate = null;
			if(_arr[predicateLoc] != '?' ){
			// grab following string
				ret = getWord(ret  , _strStartMarker, _strEndMarker);
				predicate = strHolder[0];

				if(_arr[predicateLoc] == '#'){
					boolHolder[0] = _conditionEvaluator.has( key, predicate );

				} else{
					boolHolder[0] = _conditionEvaluator.compare( key, predicate );
					if(_arr[predicateLoc] == '!' ){
						boolHolder[0] = !boolHolder[0];
					}
				}
				// A missing key in any =, ! or # test clears _keyExists. A ? test reports
				// existence as its own result and leaves the flag alone.
				if( _keyExists ){
					_keyExists = _conditionEvaluator.exists( key );
				}
			} else{
				boolHolder[0] = _conditionEvaluator.exists( key );
			}
			
			
		} else{
			throw new PXParseException("Invalid condition body @" + ret);
		}
		
		return ret;

	}

	/**
	 * Skips to the opening mark, then collects characters up to the closing mark; the text goes to
	 * strHolder and the index past the closing mark is returned. A single quote also opens or
	 * closes a literal, whatever the marks are. A backslash copies the next character, so
	 * "ElseCo\"ndWorld\\" yields ElseCo"ndWorld\. A missing mark, or a lone backslash at the end,
	 * raises PXParseException.
	 */
	private int getWord( int startAt, char endmark, char stopmark ) throws PXParseException{
		if(startAt >= _arr.length )
			throw new PXParseException("Invalid chars at " + startAt);

		StringBuffer sb = new StringBuffer();
		
		int endindex = startAt;
		// parse to first mark
		while( endindex < _arr.length  &&  (_arr[endindex] != endmark && _arr[endindex] != '\'' ) )
			endindex++;
		if( endindex >= _arr.length)
			throw new PXParseException(new StringBuffer().append("Error while looking for '").append(endmark).append("'").append("at ").append(startAt).toString());

		endindex++;

		// Search for stopper
		while( endindex < _arr.length ){
			if( _arr[endindex] == '\\' ){
				// escaping
				if( endindex != _arr.length - 1){
					sb.append(_arr[endindex+1]);
					endindex += 2;
				} else{
					endindex =  _arr.length;
				}
			}
			else if(_arr[endindex] == stopmark || _arr[endindex] == '\'')
				break;
			else{
				sb.append( _arr[endindex]);
				endindex++;
			}
		}

		if( endindex >= _arr.length)
			throw new PXParseException(new StringBuffer().append("Error while looking for  '").append(stopmark).append("'").append(" at ").append(startAt).toString());


		strHolder[0] = sb.toString();
		// strip '"'
		endindex++;
		return endindex;
	}

	/**
	 * Takes the key from the first ${...} after switch, lets caseexpr collect the cases, then asks
	 * compare(key, caseValue) for each map entry. HashMap iteration order is unspecified, so if
	 * several case values match, the one chosen is not fixed. With no match the default result is
	 * used, or _emptyStr when there is no default.
	 */
	private int switchexpr(int startAt) throws PXParseException{

		int endindex;
		// skip leading whitespace
		int startSearch = startAt;


		while( startSearch < _arr.length && _arr[startSearch] <= 32 )
			startSearch++;
		
		if( startSearch >= _arr.length)
			throw new PXParseException("Invalid switch statement at " + startSearch);

		endindex = startSearch +1;
		if( _arr[startSearch] == 's' && _arr[endindex] == 'w' ){
			int swstart = startSearch;
			// scan forward to key for the switch statement $	
			while( startSearch < _arr.length && _arr[startSearch] != '$' )
				startSearch++;

			if( startSearch >= _arr.length)
				throw new PXParseException(new StringBuffer().append("Invalid switch statement no $ found at").append(swstart).toString() );

			// read the key between '{' and '}'
			endindex = getWord(startSearch, '{','}');
			String key = strHolder[0];
			
			// skip to '{'
			while( endindex < _arr.length && _arr[endindex] != '{' ) {
				endindex++;
			}

			if( endindex >= _arr.length)
				throw new PXParseException(new StringBuffer().append("Invalid switch statement no '{' found at").append(swstart).toString() );

			String[] outp = new String[1];
			
			outp[0] = _emptyStr;
			// map and list still hold the previous switch's cases, so they are cleared first.
			map.clear();
			list.clear();

			endindex = startSearch = caseexpr(endindex, map,list,outp);
			// Search for }
			while( endindex < _arr.length && _arr[endindex] != '}' ) {
				endindex++;
			}
			if( endindex >= _arr.length)
				throw new PXParseException(new StringBuffer().append("unclosed switch statement no '}' found at" ).append(startSearch).toString());
			
			// Unlike in an if, _keyExists is assigned outright from this one key.
			_keyExists = _conditionEvaluator.exists( key );
			
			Iterator iter = map.entrySet().iterator();
			while ( iter.hasNext() ){
				Map.Entry entry = (Map.Entry)iter.next();
				if( _conditionEvaluator.compare( key, (String)entry.getKey() ) ){
					strHolder[0] = (String)entry.getValue();
					endindex++;
					return endindex;
				}
			}

			if( outp[0] != null ){
				strHolder[0] = outp[0];
				endindex++;
				return endindex;
			}
		}else{
			throw new PXParseException("Invalid switch Statement...@ " + startSearch);
		}
		throw new PXParseException("Invalid switch Statement...@ " + endindex);
	}
	/**
	 * Handles one case or default entry, then recurses for the next one. It fills map with case
	 * value to result, and fills outp[0] with the default's result. An entry with no result of its
	 * own waits in skipped and gets the next result found. For example, in case "NT" : case "Unix"
	 * :case "All" :default : "defaultWorld", all three values map to defaultWorld.
	 */
	private int caseexpr(int startAt,Map map,List skipped,String[] outp) throws PXParseException{

		int ret = startAt;

		//Search for 'case'   put them in a hash  
		// strip case parse out val; map addcond val,rhs
		// search for default
		// parse out next rhs

		int searchstart = startAt;
		// The scan stops at the first c or d, which should start case or default; for a case,
		// getWord skips the rest of the word up to the value's marker.
		while( searchstart < _arr.length && (_arr[searchstart] != 'c' && _arr[searchstart] != 'd' ) ){
			searchstart++;
		}
		if( searchstart >= _arr.length)
			throw new PXParseException(new StringBuffer().append("Invalid switch statement no 'case' or 'default' found at").append(startAt).toString());

		String cond = null;
		if ( _arr[searchstart] == 'c'){
			int endindex = getWord(searchstart, _strStartMarker, _strEndMarker);
			cond = strHolder[0];
			searchstart = endindex;
		}
		
		ret = searchstart;
		
		// Search for ':'
		searchstart = ret ;
		while( searchstart < _arr.length && _arr[searchstart] != ':') {
			searchstart++;
		}
		if( searchstart >= _arr.length)
			throw new PXParseException(new StringBuffer().append("Invalid case statement @ " ).append(ret).toString());

		searchstart++;
		while( searchstart < _arr.length && _arr[searchstart] <= 32) {
			searchstart++;
		}
		if( searchstart + 1 >= _arr.length)
			throw new PXParseException(new StringBuffer().append("Invalid case statement @ " ).append(ret).toString());

		ret = searchstart;
		if ( _arr[searchstart] == _strStartMarker){
			ret = getWord(searchstart, _strStartMarker, _strEndMarker);
			if( cond != null ){
				map.put(cond,strHolder[0]);
			}else
				outp[0] = strHolder[0];

			if( ! skipped.isEmpty() )  {
				Iterator iter = skipped.iterator();
				while( iter.hasNext() ){
					map.put( (String)iter.next(), strHolder[0] );
				}
				skipped.clear();
			}
		}

		// Search for ';' or next word or '}'
		searchstart = ret;
		while( searchstart < _arr.length && _arr[searchstart] <= 32)
			searchstart++;

		if( searchstart < _arr.length && _arr[searchstart] == ';'){
			searchstart++;
			while( searchstart < _arr.length && _arr[searchstart] <= 32)
				searchstart++;

		}
		if( searchstart >= _arr.length)
			throw new PXParseException(new StringBuffer().append("unclosed switch statement no '}' found at" ).append(ret).toString());

		ret = searchstart;
		if ( _arr[searchstart] == 'c' || _arr[searchstart] == 'd'){
			if( map.get(cond) == null )
				skipped.add(cond);

			ret = caseexpr(searchstart,map,skipped,outp);
		}else if ( _arr[searchstart] == '}'){
			// put back end marker for outer caseexpr
			ret = searchstart -1 ;
		}

		return ret;
	}
	// Temporary values for parsing
	boolean[] boolHolder = new boolean[1];
	/**
	 * Each step returns an index and leaves its value in these holders, so the caller must read
	 * the value right after the call, before another step overwrites it.
	 */
	String[] strHolder = new String[1];
	private boolean _keyExists = true;
	/**
	 * Maps each case value to its result for the switch being parsed; list holds case values still
	 * waiting for a result.
	 */
	Map map = new HashMap();
	List  list = new ArrayList();

	
	/**
	 * Runs examples with platform=Unix and name=myname; the first two use '(' and ')' as literal
	 * marks. For instance, # "ix" prints PlatformHasIx because Unix contains ix, and the first
	 * switch prints UnixWorld.
	 */
	public static void main(String[] args) throws  PXParseException {
		
		Properties props = new Properties();
		props.put("platform","Unix");	 //$NON-NLS-1$  //$NON-NLS-2$
		props.put("name","myname");	 //$NON-NLS-1$  //$NON-NLS-2$

		MapConditionEvaluator mc = new MapConditionEvaluator( new Properties[]{props} );

		PXInterpreter px = new PXInterpreter(mc);
		
		px._strStartMarker = '(';
		px._strEndMarker   = ')';
		
		String some = px.parse("if (${platform} = (dsfsNT)) { (IfNTWorld) }".toCharArray(),0); //$NON-NLS-1$
		System.out.println(some);
		some = px.parse("if (${platform} = (fdsfsdfsd)) {(IfUnixWorld) } else {(ElseUnixWorld) }".toCharArray(),0); //$NON-NLS-1$
		System.out.println(some);

		px._strStartMarker='"';
		px._strEndMarker='"';
		some = px.parse("if (${platform} = 'fdsfsdfsd') {'IfUnixWorld' } else {'ElseUnixWorld' }".toCharArray(),0); //$NON-NLS-1$
		System.out.println(some);
		
		some = px.parse("if (${platform} == \"NT\" && ${name} == \"myname\" || ${name} != \"myname\") {\"IfCond\"World\\\" } else {\"ElseCo\\\"ndWorld\\\\\" }".toCharArray(),0); //$NON-NLS-1$
		System.out.println(some);
		some = px.parse("if (${platform} = \"N\"\"T\") { if (${name} = \"myname\") {\"IfNameWorld\" } else {\"ElseNameWorld\" }}".toCharArray(),0); //$NON-NLS-1$
		System.out.println(some);
		some = px.parse("if (${platform} = \"\") { if (${name} = \"myname\") {\"IfNTNameWorld\" } else {   if (${platform} = \"NT\") { \"HelloWorld\" } } } else { \"ElseNameWorld\" }".toCharArray(),0); //$NON-NLS-1$
		System.out.println(some);
		some = px.parse("if (${platform} == \"Unix\") { if (${name} ! \"myname\") {\"IfNTNameWorld\" } else {if (${platform} = \"NT\") { \"Hello World\" } else { \"BusyBee\" }}} else { if (${platform} = \"Aix\") { \"AixWorld\" } else { if (${platform} = \"NT\") { \"NTWorld\" }}}".toCharArray(),0); //$NON-NLS-1$
		System.out.println(some);
		some = px.parse("if (${platform} ?) { \"PlatformExists\" } else {\"DoesNotExist\"}".toCharArray(),0); //$NON-NLS-1$
		System.out.println(some);
		some = px.parse("if (${platform} # \"ix\") { \"PlatformHasIx\" } else {\"DoesNotHaveIx\"}".toCharArray(),0); //$NON-NLS-1$
		System.out.println(some);
		some = px.parse("if (${platform} ? & ${name} # \"axe\") {\"IfComplexWorld\" } else {\"ElseComplexWorld\" }".toCharArray(),0); //$NON-NLS-1$
		System.out.println(some);
		some = px.parse("switch (${platform}) {case \"NT\" : \"NTWorld\";case \"Unix\" : \"UnixWorld\";default : \"defWorld\"; }".toCharArray(),0); //$NON-NLS-1$
		System.out.println(some);
		some = px.parse("switch (${platform}) {case \"NT\" :  case \"Unix\" : \"BothWorld\";default : \"defWorld\"; }".toCharArray(),0); //$NON-NLS-1$
		System.out.println(some);
		some = px.parse("switch (${platform}) {case \"NT\" : case \"Unix\" :case \"All\" :default : \"defaultWorld\"; }".toCharArray(),0); //$NON-NLS-1$
		System.out.println(some);
		some = px.parse("switch (${platform}) {case \"NT\" : \"NTWorld\";case \"dummy\" : \"dummyWorld\";case \"sssdummy\" : \"sssdummyWorld\"; }".toCharArray(),0); //$NON-NLS-1$
		System.out.println(some);
		some = px.parse("switch (${platform}) {default : \"defWorld\"; }".toCharArray(),0); //$NON-NLS-1$
		System.out.println(some);
	}
}
