package com.RenveRex.SpikeDislike2_A1;

import java.util.regex.Pattern;

// Replacement for the language runtime's core helpers.
class bb_std_lang{
	static final float D2R=(float)(Math.PI/180.0);
	static final float R2D=(float)(180.0/Math.PI);
	// The separator is taken literally and empty parts are kept, so "1|2|" gives three.
	public static String[] split(String t_text,String t_separator){
		return t_text.split(Pattern.quote(t_separator),-1);
	}
	public static int length(String[] t_array){
		return t_array.length;
	}
	// A negative start counts from the end.
	public static String slice(String t_text,int t_from){
		if(t_from<0){
			t_from=Math.max(0,t_text.length()+t_from);
		}
		return t_text.substring(Math.min(t_from,t_text.length()));
	}
	public static int debugLog(String t_text){
		System.out.println(t_text);
		return 0;
	}
	// The host ends the program on this, quietly when the message is empty.
	public static int error(String t_message){
		throw new RuntimeException(t_message);
	}
}
