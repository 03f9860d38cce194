/*
 * Translates small numeric codes into Portuguese wine labels and returns fixed rows of numbers for
 * a pair of indices. Four lookups each switch on a short code and return the matching region, wine
 * type, style or grape variety name. Each of them falls back to an empty string for any code it
 * does not list. The fifth method picks one of thirty-seven literal rows by row index, and it
 * holds the same rows for every group from 0 through 4. Every method is static and reads no
 * fields, so calls share no state and may come in any order.
 */
package unnamed;

/**
 * Declares no fields, so each lookup's result depends only on its arguments; being final, the
 * class cannot be extended, and lookups are reached through the class name, as in
 * WineCatalog.getWineColor((short) 2).
 */
public final class WineCatalog {
	
	/**
	 * Returns the region name for codes 1 to 13 and the empty string for zero, negatives and
	 * anything above 13. The parameter is a short, so a caller holding an int must cast, as in
	 * getRegionName((short) 3), which matches case 3 and returns "Douro"; an uncast int argument
	 * does not compile, because Java applies no narrowing conversion to method arguments.
	 */
	public static String getRegionName(short code){

		// Starts as a fresh empty string so that an unmatched code, with no default branch to land
		// in, still returns a non-null value; because it is a new instance, callers must test it
		// with isEmpty or equals, since == against a "" literal is false.
		String name = new String();
		// The int case labels compile against the short selector because each constant fits the
		// short range; every case assigns and then breaks, so exactly one name is chosen and no
		// case falls through into the next.
		switch (code){
			// Code 1 is the lowest listed: getRegionName((short) 1) returns "Vinhos Verdes", while
			// (short) 0 skips every case and returns the empty string.
			case 1:  name = "Vinhos Verdes";				break; 
			case 2:  name = "Trás-os-Montes";				break; 
			case 3:  name = "Douro";								break; 
			case 4:  name = "Bairrada";							break; 
			case 5:  name = "Dão";								break; 
			case 6:  name = "Beiras";								break; 
			case 7:  name = "Estremadura";					break; 
			case 8:  name = "Ribatejo";							break; 
			// Names keep their accented letters, as here, so any output path that does not handle
			// Unicode text may garble them.
			case 9:  name = "Península de Setúbal";	break; 
			case 10: name = "Alentejo";							break; 
			case 11: name = "Algarve";							break; 
			// The text "Madeira" is also returned by getPortStyle for code 7, so the same string
			// can come from two different lookups and does not by itself show which one produced
			// it.
			case 12: name = "Madeira";							break; 
			// Code 13 is the highest listed; (short) 14 and above fall through to the empty name.
			case 13: name = "Açores";								break;
		}
		// Hands back the string assigned by the matching case, or the initial empty instance when
		// no case matched.
		return name;
	}
	
	/**
	 * Returns a wine type name for codes 1 to 5 and the empty string for every other value,
	 * including 0. For example getWineColor((short) 3) selects case 3 and yields "Rosé", while
	 * (short) 6 matches nothing and leaves the initial empty name in place.
	 */
	public static String getWineColor (short code){

		// Same fallback as the region lookup: any code without a case returns this empty instance.
		String name = new String();
		switch (code) {
			// Codes 1 to 3 produce exactly the text that getPortStyle returns for codes 10 to 12,
			// so a label alone cannot tell the two lookups apart.
			case 1:  name = "Branco";		break;
			case 2:  name = "Tinto";		break;
			case 3:  name = "Rosé";			break;
			case 4:  name = "Generoso";	break;
			case 5:  name = "Espumante";break;
		}
		// Any short outside 1 to 5 reaches this return with the name unchanged.
		return name;
	}
	
	
	/**
	 * Returns a style name for codes 1 to 16 and the empty string otherwise. Only codes 1 to 6, 9,
	 * 13 and 14 give names beginning with "Porto", so callers cannot rely on a shared prefix; for
	 * instance getPortStyle((short) 14) gives "Porto Reserva Tawny", while (short) 15 gives
	 * "Crusted".
	 */
	public static String getPortStyle (short code){
		
		// Returned unchanged for code 0, negatives and codes above 16.
		String name = new String();
		switch (code) {
			// Code 1 yields the bare "Porto", which is also the start of several longer names
			// below, so a prefix test on "Porto" matches it and those names alike.
			case 1:  name = "Porto";					break;
			case 2:  name = "Porto Ruby";			break;
			case 3:  name = "Porto Reserva";		break;
			case 4:  name = "Porto Tawny";		break;
			case 5:  name = "Porto Vintage";	break;
			case 6:  name = "Porto LBV";			break;
			// Same text as region code 12 in getRegionName.
			case 7:  name = "Madeira";				break;
			// Same text as grape code 18 in getGrapeVarietyName.
			case 8:  name = "Moscatel";				break;
			case 9:  name = "Porto Branco";		break;
			// Codes 10 to 12 repeat, character for character, the names getWineColor returns for
			// codes 1 to 3.
			case 10: name = "Branco";					break;
			case 11: name = "Tinto";					break;
			case 12: name = "Rosé";						break;
			// Codes 13 and 14 extend the name of code 3 with a suffix, so a match on the "Porto
			// Reserva" prefix picks up all three codes, not just code 3.
			case 13: name = "Porto Reserva Ruby";				break;
			case 14: name = "Porto Reserva Tawny";			break;
			case 15: name = "Crusted";				break;
			// Code 16 is the highest listed; codes from 17 upward return the empty string.
			case 16: name = "Lágrima";				break;
		}
		// Returns the matched style name or the initial empty string.
		return name;
	}
	
	
	
	/**
	 * Returns a grape variety name for codes 1 to 228, 230 and 231; code 229, zero, negatives and
	 * anything above 231 return the empty string. The mapping is not one-to-one: "Azal" comes back
	 * for both 13 and 230, and "Tinta Caiada" for both 33 and 109, so a reverse lookup from name
	 * to code must decide which code to keep. Several names also end with a space, as code 39
	 * does, which matters whenever they are compared with or joined to other text.
	 */
	public static String getGrapeVarietyName(short code){
		
		// Returned as is for any code without a case, such as 229.
		String name = new String();
		// Cases run in ascending order from 1 to 231, so a new code is easiest to check for
		// clashes when it is added at the end.
		switch (code) {
			case 1:  name = "Alvarinho";				break;
			case 2:  name = "Antão Vaz";				break;
			case 3:  name = "Loureiro";					break;
			case 4:  name = "Arinto";						break;
			case 5:  name = "Fernão Pires";			break;
			case 6:  name = "Verdelho";					break;
			case 7:  name = "Encruzado";				break;
			case 8:  name = "Bical";						break;
			case 9:  name = "Malvasia Fina";		break;
			case 10: name = "Síria";						break;
			case 11: name = "Avesso";						break;
			case 12: name = "Trajadura";				break;
			// Code 13 shares its name with code 230 further down.
			case 13: name = "Azal";							break;
			case 14: name = "Rabo de Ovelha";		break;
			case 15: name = "Viosinho";					break;
			case 16: name = "Cercial";					break;
			case 17: name = "Fonte Cal";				break;
			// Same text as getPortStyle code 8.
			case 18: name = "Moscatel";					break;
			case 19: name = "Terrantez";				break;
			case 20: name = "Baga";							break;
			// Example: getGrapeVarietyName((short) 21) reaches this case and returns "Touriga
			// Nacional".
			case 21: name = "Touriga Nacional";	break;
			case 22: name = "Touriga Franca";		break;
			case 23: name = "Aragonez";					break;
			case 24: name = "Castelão";					break;
			case 25: name = "Trincadeira";			break;
			case 26: name = "Alfrocheiro";			break;
			case 27: name = "Tinta Barroca";		break;
			case 28: name = "Tinto Cão";				break;
			case 29: name = "Ramisco";					break;
			case 30: name = "Rufete";						break;
			case 31: name = "Vinhão";						break;
			case 32: name = "Jaen";							break;
			// Code 33 shares its name with code 109 further down.
			case 33: name = "Tinta Caiada";			break;
			case 34: name = "Espadeiro";				break;
			case 35: name = "Borraçal";					break;
			case 36: name = "Tinta Negra";			break;
			case 37: name = "Moreto";						break;
			case 38: name = "Moscatel Galego Roxo";			break;
			// The trailing space is part of the returned value, so this name equals "Alicante
			// Bouschet" only after trimming.
			case 39: name = "Alicante Bouschet ";			break;
			case 40: name = "Alvarelhão";								break;
			case 41: name = "Amaral";										break;
			case 42: name = "Azal Tinto";								break;
			case 43: name = "Tinta da Bairrada";				break;
			case 44: name = "Baga de Louro";						break;
			case 45: name = "Barca";										break;
			case 46: name = "Bastardo";									break;
			case 47: name = "Bragão";										break;
			case 48: name = "Branjo";										break;
			case 49: name = "Camarate";									break;
			case 50: name = "Campanário"; 									break;
			case 51: name = "Carignan";											break;
			case 52: name = "Carrega Burros";								break;
			case 53: name = "Castelã";											break;
			case 54: name = "Castelinho"; 									break;
			case 55: name = "Cornifesto";										break;
			case 56: name = "Corvo ";												break;
			case 57: name = "Deliciosa";										break;
			case 58: name = "Doçal";												break;
			case 59: name = "Donzelinho Tinto";							break;
			case 60: name = "Engomada";											break;
			case 61: name = "Esgana Cão Tinto";							break;
			case 62: name = "Espadeiro Mole";								break;
			case 63: name = "Ferral";												break;
			case 64: name = "Galego";												break;
			case 65: name = "Gouveio Preto";								break;
			case 66: name = "Graciosa "; 										break;
			case 67: name = "Grand Noir";										break;
			case 68: name = "Grangeal";											break;
			case 69: name = "Grenache";											break;
			case 70: name = "Grossa";												break;
			case 71: name = "Lourela";											break;
			case 72: name = "Lusitano";											break;
			case 73: name = "Malandra";											break;
			case 74: name = "Malvasia Preta";								break;
			case 75: name = "Manteúdo Preto";								break;
			case 76: name = "Marufo";												break;
			case 77: name = "Merlot";												break;
			case 78: name = "Monvedro";											break;
			case 79: name = "Moscargo";											break;
			case 80: name = "Moscatel Galego Tinto";				break;
			case 81: name = "Mourisco"; 										break;
			case 82: name = "Mulata ";											break;
			case 83: name = "Padeiro "; 											break;
			case 84: name = "Patorra"; 											break;
			case 85: name = "Pau Ferro ";										break;
			case 86: name = "Pedral "; 											break;
			case 87: name = "Pero Pinhão ";									break;
			case 88: name = "Petit Bouschet";								break;
			case 89: name = "Pical "; 											break;
			case 90: name = "Pinot Noir ";									break;
			case 91: name = "Português Azul";								break;
			case 92: name = "Preto Cardana";								break;
			case 93: name = "Primavera "; 									break;
			case 94: name = "Rabo de Anho"; 									break;
			case 95: name = "Rabo de Lobo";									break;
			case 96: name = "Ramisco Tinto";								break;
			case 97: name = "Ricoca";											break;
			case 98: name = "Rodo";													break;
			case 99: name = "Roseira ";											break;
			case 100: name = "Saborinho";										break;
			case 101: name = "Santareno";										break;
			case 102: name = "Sevilhão" ;										break;
			case 103: name = "Sousão" ;											break;
			case 104: name = "Syrah";												break;
			case 105: name = "Tannat";											break;
			case 106: name = "Teinturier";									break;
			case 107: name = "Tinta";												break;
			case 108: name = "Tinta Bastardinha";						break;
			// Same text as code 33, so both codes display identically.
			case 109: name = "Tinta Caiada";								break;
			case 110: name = "Tinta Mesquita ";							break;
			case 111: name = "Tinta Miúda ";								break;
			case 112: name = "Tinta Pomar ";								break;
			case 113: name = "Tinta Mole";									break;
			case 114: name = "Tintem ";											break;
			case 115: name = "Tintinha";										break;
			case 116: name = "Tinto Pegões";								break;
			case 117: name = "Touriga Fêmea ";								break;
			case 118: name = "Transâncora ";								break;
			case 119: name = "Triunfo";											break;
			case 120: name = "Valbom ";											break;
			case 121: name = "Valdosa ";										break;
			case 122: name = "Verdelho Tinto";							break;
			case 123: name = "Verdial Tinto";								break;
			case 124: name = "Xara ";												break;
			case 125: name = "Zinfandel";										break;
			case 126: name = "Alicante Branco "; 						break;
			case 127: name = "Almafra"; 										break;
			case 128: name = "Almenhaca"; 									break;
			case 129: name = "Alvar "; 											break;
			case 130: name = "Alvadurão";										break;
			case 131: name = "Alvarelhão Branco";						break;
			case 132: name = "Azal Galego";									break;
			case 133: name = "Branco Espanhol";							break;
			case 134: name = "Perdiz Branco";								break;
			case 135: name = "Arinto do Interior";					break;
			case 136: name = "Arns Burguer";								break;
			case 137: name = "Babosa";											break;
			case 138: name = "Barcelo";											break;
			case 139: name = "Bastardo Branco";							break;
			case 140: name = "Batoca "; 										break;
			case 141: name = "Beba";												break;
			case 142: name = "Boal Branco";									break;
			case 143: name = "Boal Espinho";								break;
			case 144: name = "Branca de Anadia";						break;
			case 145: name = "Branco Gouvães";							break;
			case 146: name = "Branco Guimarães ";						break;
			case 147: name = "Branco João";									break;
			case 148: name = "Budelho";											break;
			case 149: name = "Caínho";											break;
			case 150: name = "Caracol "; 										break;
			case 151: name = "Carrasquenho";								break;
			case 152: name = "Carrega Branco";							break;
			case 153: name = "Cascal";											break;
			case 154: name = "Castália";										break;
			case 155: name = "Castelão Branco"; 						break;
			case 156: name = "Chardonnay";									break;
			case 157: name = "Chenin";											break;
			case 158: name = "Colombard";										break;
			case 159: name = "Cornichon";										break;
			case 160: name = "Corval";											break;
			case 161: name = "Crato Espanhol";							break;
			case 162: name = "Dedo de Dama";								break;
			case 163: name = "Diagalves";										break;
			case 164: name = "Dona Branca";									break;
			case 165: name = "Donzelinho Branco";						break;
			case 166: name = "Dorinto";											break;
			case 167: name = "Esganinho";										break;
			case 168: name = "Esganoso";										break;
			case 169: name = "Galego Dourado";							break;
			case 170: name = "Generosa";										break;
			case 171: name = "Gigante";											break;
			case 172: name = "Godelho";											break;
			case 173: name = "Gouveio Real";								break;
			case 174: name = "Grancho";											break;
			case 175: name = "Jacquere";										break;
			case 176: name = "Jampal";											break;
			case 177: name = "Lameiro";											break;
			case 178: name = "Lilás";												break;
			case 179: name = "Luzidio";											break;
			case 180: name = "Malvasia";										break;
			case 181: name = "Malvasia Branca";							break;
			case 182: name = "Malvasia Cândida ";						break;
			case 183: name = "Malvasia Parda";							break;
			case 184: name = "Malvasia Rei";								break;
			case 185: name = "Malvasia Romana";							break;
			case 186: name = "Malvia";											break;
			case 187: name = "Malvoeira";										break;
			case 188: name = "Marquinhas";									break;
			case 189: name = "Molinha";											break;
			case 190: name = "Moscadet";										break;
			case 191: name = "Moscatel de Bago Miúdo ";			break;
			case 192: name = "Moscatel Graúdo";							break;
			case 193: name = "Mourisco Branco";							break;
			case 194: name = "Naia";												break;
			case 195: name = "Pé Comprido";									break;
			case 196: name = "Perrum";											break;
			case 197: name = "Pinheira Branca";							break;
			case 198: name = "Pinot Blanc";									break;
			case 199: name = "Pintosa";											break;
			case 200: name = "Praça";												break;
			case 201: name = "Promissão";										break;
			case 202: name = "Rabigato Franco";							break;
			case 203: name = "Rabo de Gato";								break;
			case 204: name = "Rabo de Carneiro ";						break;
			case 205: name = "Ratinho";											break;
			case 206: name = "Riesling";										break;
			case 207: name = "Rio Grande ";									break;
			case 208: name = "Roupeiro Branco";							break;
			case 209: name = "Sabro";												break;
			case 210: name = "Santoal";											break;
			case 211: name = "São Mamede";									break;
			case 212: name = "Sauvignon";										break;
			case 213: name = "Seara Nova ";									break;
			case 214: name = "Semilão";											break;
			case 215: name = "Semillon";										break;
			case 216: name = "Sercialinho";									break;
			case 217: name = "Tamarez";											break;
			case 218: name = "Trincadeira Branca";					break;
			case 219: name = "Trincadeira das Pratas";			break;
			case 220: name = "Uva Cão";											break;
			case 221: name = "Uva Casaco";									break;
			case 222: name = "Valente ";										break;
			case 223: name = "Valveirinho";									break;
			case 224: name = "Vencedor";										break;
			case 225: name = "Verdial Branco";							break;
			case 226: name = "Vital";												break;
			case 227: name = "Manteúdo";										break;
			// Code 228 is followed directly by 230; there is no case 229, so that code returns the
			// empty string.
			case 228: name = "Cabernet Sauvignon";					break; 
			// Same text as code 13.
			case 230: name = "Azal"; 												break;
			// Code 231 is the highest listed; any larger short returns the empty string.
			case 231: name = "Tália";												break;
			
		}
		// Returns the matched variety name, or the initial empty string.
		return name;
	}
	
	
	
	// Unknown group or row yields an empty six-element array.
	public static short[] getGrapeMix(short group, short row){
		
		// The fallback's six entries are all zero, because Java zero-fills new short arrays. Each
		// listed group and row replaces this default with a new 18-element array, so the result
		// has six elements only on the fallback path; callers should check its length rather than
		// assume one size.
		short[] mix = new short[6];
		// The group tests are separate ifs rather than else-if, but group can equal only one of 0
		// to 4, so at most one block runs; a group outside that range skips them all and keeps the
		// default.
		if (group == 0) {
			// Rows 0 to 36 are listed; any other row leaves mix at its six-element default even
			// when the group is valid.
			switch(row){
				// Example: getGrapeMix((short) 0, (short) 0) returns an array of length 18 whose
				// first entry is 3. Each evaluation of an array literal allocates a fresh array,
				// so a caller may change the result without affecting later calls.
				case  0: mix = new short[]{3,4,4,22,25,31,12,4,7,9,-1,-1,3,4,5,21,22,23}; break; 
				case  1: mix = new short[]{3,4,2,21,22,23,12,4,7,180,-1,-1,4,5,10,5,8,-1}; break; 
				case  2: mix = new short[]{3,4,2,21,22,23,12,4,7,9,-1,-1,3,4,4,21,22,23}; break; 
				case  3: mix = new short[]{3,4,9,9,10,16,12,4,7,9,-1,-1,3,4,4,21,22,23}; break;  
				case  4: mix = new short[]{3,4,4,21,22,25,9,4,8,18,-1,-1,12,4,7,180,-1,-1}; break; 
				case  5: mix = new short[]{9,4,8,18,-1,-1,1,1,-1,1,-1,-1,10,2,-1,23,24,-1}; break; 
				case  6: mix = new short[]{3,3,-1,22,25,-1,4,1,-1,8,-1,-1,10,1,-1,2,10,-1}; break; 
				case  7: mix = new short[]{6,3,-1,22,30,-1,4,5,10,4,8,-1,6,5,10,4,16,-1}; break; 
				case  8: mix = new short[]{6,3,-1,22,30,-1,10,3,-1,23,-1,-1,1,1,-1,1,3,-1}; break; 
				case  9: mix = new short[]{12,4,7,16,-1,-1,1,1,-1,4,230,-1,4,1,-1,5,-1,-1}; break; 
				case 10: mix = new short[]{3,4,2,21,22,23,10,2,-1,23,26,-1,3,4,4,21,22,23}; break; 
				case 11: mix = new short[]{7,1,-1,4,18,-1,5,1,-1,7,-1,-1,4,1,-1,4,8,-1}; break; 
				case 12: mix = new short[]{3,4,4,21,22,23,12,4,7,180,-1,-1,10,2,-1,23,24,25}; break; 
				case 13: mix = new short[]{3,4,9,4,14,15,5,2,-1,21,-1,-1,6,2,-1,20,23,-1}; break; 
				case 14: mix = new short[]{7,1,-1,5,-1,-1,4,1,-1,5,8,-1,3,1,-1,10,14,15}; break; 
				case 15: mix = new short[]{1,1,-1,3,4,-1,5,1,-1,7,8,16,10,3,-1,23,24,-1}; break; 
				case 16: mix = new short[]{5,1,-1,7,8,16,10,1,-1,2,4,10,10,2,-1,24,25,37}; break; 
				case 17: mix = new short[]{6,1,-1,4,10,-1,8,1,-1,5,-1,-1,3,1,-1,6,9,15}; break; 
				case 18: mix = new short[]{6,1,-1,9,16,-1,10,2,-1,23,24,33,10,1,-1,163,227,-1}; break; 
				case 19: mix = new short[]{3,2,-1,22,23,27,10,1,-1,4,5,10,6,1,-1,4,5,8}; break;  
				case 20: mix = new short[]{6,2,-1,20,22,23,8,2,-1,24,-1,-1,5,1,-1,7,8,-1}; break; 
				case 21: mix = new short[]{4,1,-1,5,8,-1,8,2,-1,24,25,-1,4,1,-1,4,8,-1}; break;  
				case 22: mix = new short[]{1,1,-1,4,12,-1,1,1,-1,3,4,230,9,1,-1,2,4,5}; break; 
				case 23: mix = new short[]{10,1,-1,2,4,10,1,1,-1,4,230,-1,4,1,-1,5,-1,-1}; break; 
				case 24: mix = new short[]{8,1,-1,5,-1,-1,3,1,-1,6,9,15,5,1,-1,7,8,16}; break; 
				case 25: mix = new short[]{6,1,-1,9,10,-1,4,3,-1,20,21,-1,9,4,8,1,3,18}; break; 
				case 26: mix = new short[]{10,1,-1,10,-1,-1,4,5,10,4,8,16,3,4,9,9,10,16}; break; 
				case 27: mix = new short[]{10,1,-1,2,-1,-1,9,1,-1,2,4,156,7,1,-1,4,16,-1}; break; 
				case 28: mix = new short[]{6,2,-1,21,-1,-1,4,2,-1,20,-1,-1,10,2,-1,23,26,-1}; break; 
				case 29: mix = new short[]{8,2,-1,24,25,-1,1,1,-1,3,4,12,10,2,-1,23,-1,-1}; break; 
				case 30: mix = new short[]{9,2,-1,24,-1,-1,10,2,-1,23,25,26,5,2,-1,21,23,-1}; break; 
				case 31: mix = new short[]{4,5,11,20,-1,-1,5,2,-1,21,26,-1,10,2,-1,24,25,37}; break; 
				case 32: mix = new short[]{6,2,-1,30,81,-1,1,1,-1,1,-1,-1,5,5,12,21,-1,-1}; break; 
				case 33: mix = new short[]{10,2,-1,26,-1,-1,10,2,-1,24,25,-1,7,1,-1,5,-1,-1}; break; 
				case 34: mix = new short[]{10,2,-1,23,25,-1,3,2,-1,21,22,23,10,2,-1,23,-1,-1}; break; 
				case 35: mix = new short[]{6,2,-1,21,22,-1,5,2,-1,21,26,32,10,2,-1,24,37,-1}; break; 
				// Row 36 is the last row in this block; row 37 and above keep the default.
				case 36: mix = new short[]{10,2,-1,23,24,25,10,2,-1,24,25,37,5,2,-1,21,23,32}; break; 
			} 	
		} 
		// Group 1 holds the same 37 rows with the same values as group 0, so for rows 0 to 36 the
		// result does not depend on whether group is 0 or 1.
		if (group == 1) {
			switch(row){
				// Same values as row 0 of group 0; a row edited in one group and not in the others
				// makes the groups return different arrays for the same row.
				case  0: mix = new short[]{3,4,4,22,25,31,12,4,7,9,-1,-1,3,4,5,21,22,23}; break; 
				case  1: mix = new short[]{3,4,2,21,22,23,12,4,7,180,-1,-1,4,5,10,5,8,-1}; break; 
				case  2: mix = new short[]{3,4,2,21,22,23,12,4,7,9,-1,-1,3,4,4,21,22,23}; break; 
				case  3: mix = new short[]{3,4,9,9,10,16,12,4,7,9,-1,-1,3,4,4,21,22,23}; break;  
				case  4: mix = new short[]{3,4,4,21,22,25,9,4,8,18,-1,-1,12,4,7,180,-1,-1}; break; 
				case  5: mix = new short[]{9,4,8,18,-1,-1,1,1,-1,1,-1,-1,10,2,-1,23,24,-1}; break; 
				case  6: mix = new short[]{3,3,-1,22,25,-1,4,1,-1,8,-1,-1,10,1,-1,2,10,-1}; break; 
				case  7: mix = new short[]{6,3,-1,22,30,-1,4,5,10,4,8,-1,6,5,10,4,16,-1}; break; 
				case  8: mix = new short[]{6,3,-1,22,30,-1,10,3,-1,23,-1,-1,1,1,-1,1,3,-1}; break; 
				case  9: mix = new short[]{12,4,7,16,-1,-1,1,1,-1,4,230,-1,4,1,-1,5,-1,-1}; break; 
				case 10: mix = new short[]{3,4,2,21,22,23,10,2,-1,23,26,-1,3,4,4,21,22,23}; break; 
				case 11: mix = new short[]{7,1,-1,4,18,-1,5,1,-1,7,-1,-1,4,1,-1,4,8,-1}; break; 
				case 12: mix = new short[]{3,4,4,21,22,23,12,4,7,180,-1,-1,10,2,-1,23,24,25}; break; 
				case 13: mix = new short[]{3,4,9,4,14,15,5,2,-1,21,-1,-1,6,2,-1,20,23,-1}; break; 
				case 14: mix = new short[]{7,1,-1,5,-1,-1,4,1,-1,5,8,-1,3,1,-1,10,14,15}; break; 
				case 15: mix = new short[]{1,1,-1,3,4,-1,5,1,-1,7,8,16,10,3,-1,23,24,-1}; break; 
				case 16: mix = new short[]{5,1,-1,7,8,16,10,1,-1,2,4,10,10,2,-1,24,25,37}; break; 
				case 17: mix = new short[]{6,1,-1,4,10,-1,8,1,-1,5,-1,-1,3,1,-1,6,9,15}; break; 
				case 18: mix = new short[]{6,1,-1,9,16,-1,10,2,-1,23,24,33,10,1,-1,163,227,-1}; break; 
				case 19: mix = new short[]{3,2,-1,22,23,27,10,1,-1,4,5,10,6,1,-1,4,5,8}; break;  
				case 20: mix = new short[]{6,2,-1,20,22,23,8,2,-1,24,-1,-1,5,1,-1,7,8,-1}; break; 
				case 21: mix = new short[]{4,1,-1,5,8,-1,8,2,-1,24,25,-1,4,1,-1,4,8,-1}; break;  
				case 22: mix = new short[]{1,1,-1,4,12,-1,1,1,-1,3,4,230,9,1,-1,2,4,5}; break; 
				case 23: mix = new short[]{10,1,-1,2,4,10,1,1,-1,4,230,-1,4,1,-1,5,-1,-1}; break; 
				case 24: mix = new short[]{8,1,-1,5,-1,-1,3,1,-1,6,9,15,5,1,-1,7,8,16}; break; 
				case 25: mix = new short[]{6,1,-1,9,10,-1,4,3,-1,20,21,-1,9,4,8,1,3,18}; break; 
				case 26: mix = new short[]{10,1,-1,10,-1,-1,4,5,10,4,8,16,3,4,9,9,10,16}; break; 
				case 27: mix = new short[]{10,1,-1,2,-1,-1,9,1,-1,2,4,156,7,1,-1,4,16,-1}; break; 
				case 28: mix = new short[]{6,2,-1,21,-1,-1,4,2,-1,20,-1,-1,10,2,-1,23,26,-1}; break; 
				case 29: mix = new short[]{8,2,-1,24,25,-1,1,1,-1,3,4,12,10,2,-1,23,-1,-1}; break; 
				case 30: mix = new short[]{9,2,-1,24,-1,-1,10,2,-1,23,25,26,5,2,-1,21,23,-1}; break; 
				case 31: mix = new short[]{4,5,11,20,-1,-1,5,2,-1,21,26,-1,10,2,-1,24,25,37}; break; 
				case 32: mix = new short[]{6,2,-1,30,81,-1,1,1,-1,1,-1,-1,5,5,12,21,-1,-1}; break; 
				case 33: mix = new short[]{10,2,-1,26,-1,-1,10,2,-1,24,25,-1,7,1,-1,5,-1,-1}; break; 
				case 34: mix = new short[]{10,2,-1,23,25,-1,3,2,-1,21,22,23,10,2,-1,23,-1,-1}; break; 
				case 35: mix = new short[]{6,2,-1,21,22,-1,5,2,-1,21,26,32,10,2,-1,24,37,-1}; break; 
				case 36: mix = new short[]{10,2,-1,23,24,25,10,2,-1,24,25,37,5,2,-1,21,23,32}; break; 
			} 	
		}
		// Group 2 repeats the group 0 rows unchanged.
		if (group == 2) {
			switch(row){
				case  0: mix = new short[]{3,4,4,22,25,31,12,4,7,9,-1,-1,3,4,5,21,22,23}; break; 
				case  1: mix = new short[]{3,4,2,21,22,23,12,4,7,180,-1,-1,4,5,10,5,8,-1}; break; 
				case  2: mix = new short[]{3,4,2,21,22,23,12,4,7,9,-1,-1,3,4,4,21,22,23}; break; 
				case  3: mix = new short[]{3,4,9,9,10,16,12,4,7,9,-1,-1,3,4,4,21,22,23}; break;  
				case  4: mix = new short[]{3,4,4,21,22,25,9,4,8,18,-1,-1,12,4,7,180,-1,-1}; break; 
				case  5: mix = new short[]{9,4,8,18,-1,-1,1,1,-1,1,-1,-1,10,2,-1,23,24,-1}; break; 
				case  6: mix = new short[]{3,3,-1,22,25,-1,4,1,-1,8,-1,-1,10,1,-1,2,10,-1}; break; 
				case  7: mix = new short[]{6,3,-1,22,30,-1,4,5,10,4,8,-1,6,5,10,4,16,-1}; break; 
				case  8: mix = new short[]{6,3,-1,22,30,-1,10,3,-1,23,-1,-1,1,1,-1,1,3,-1}; break; 
				case  9: mix = new short[]{12,4,7,16,-1,-1,1,1,-1,4,230,-1,4,1,-1,5,-1,-1}; break; 
				case 10: mix = new short[]{3,4,2,21,22,23,10,2,-1,23,26,-1,3,4,4,21,22,23}; break; 
				case 11: mix = new short[]{7,1,-1,4,18,-1,5,1,-1,7,-1,-1,4,1,-1,4,8,-1}; break; 
				case 12: mix = new short[]{3,4,4,21,22,23,12,4,7,180,-1,-1,10,2,-1,23,24,25}; break; 
				case 13: mix = new short[]{3,4,9,4,14,15,5,2,-1,21,-1,-1,6,2,-1,20,23,-1}; break; 
				case 14: mix = new short[]{7,1,-1,5,-1,-1,4,1,-1,5,8,-1,3,1,-1,10,14,15}; break; 
				case 15: mix = new short[]{1,1,-1,3,4,-1,5,1,-1,7,8,16,10,3,-1,23,24,-1}; break; 
				case 16: mix = new short[]{5,1,-1,7,8,16,10,1,-1,2,4,10,10,2,-1,24,25,37}; break; 
				case 17: mix = new short[]{6,1,-1,4,10,-1,8,1,-1,5,-1,-1,3,1,-1,6,9,15}; break; 
				case 18: mix = new short[]{6,1,-1,9,16,-1,10,2,-1,23,24,33,10,1,-1,163,227,-1}; break; 
				case 19: mix = new short[]{3,2,-1,22,23,27,10,1,-1,4,5,10,6,1,-1,4,5,8}; break;  
				case 20: mix = new short[]{6,2,-1,20,22,23,8,2,-1,24,-1,-1,5,1,-1,7,8,-1}; break; 
				case 21: mix = new short[]{4,1,-1,5,8,-1,8,2,-1,24,25,-1,4,1,-1,4,8,-1}; break;  
				case 22: mix = new short[]{1,1,-1,4,12,-1,1,1,-1,3,4,230,9,1,-1,2,4,5}; break; 
				case 23: mix = new short[]{10,1,-1,2,4,10,1,1,-1,4,230,-1,4,1,-1,5,-1,-1}; break; 
				case 24: mix = new short[]{8,1,-1,5,-1,-1,3,1,-1,6,9,15,5,1,-1,7,8,16}; break; 
				case 25: mix = new short[]{6,1,-1,9,10,-1,4,3,-1,20,21,-1,9,4,8,1,3,18}; break; 
				case 26: mix = new short[]{10,1,-1,10,-1,-1,4,5,10,4,8,16,3,4,9,9,10,16}; break; 
				case 27: mix = new short[]{10,1,-1,2,-1,-1,9,1,-1,2,4,156,7,1,-1,4,16,-1}; break; 
				case 28: mix = new short[]{6,2,-1,21,-1,-1,4,2,-1,20,-1,-1,10,2,-1,23,26,-1}; break; 
				case 29: mix = new short[]{8,2,-1,24,25,-1,1,1,-1,3,4,12,10,2,-1,23,-1,-1}; break; 
				case 30: mix = new short[]{9,2,-1,24,-1,-1,10,2,-1,23,25,26,5,2,-1,21,23,-1}; break; 
				case 31: mix = new short[]{4,5,11,20,-1,-1,5,2,-1,21,26,-1,10,2,-1,24,25,37}; break; 
				case 32: mix = new short[]{6,2,-1,30,81,-1,1,1,-1,1,-1,-1,5,5,12,21,-1,-1}; break; 
				case 33: mix = new short[]{10,2,-1,26,-1,-1,10,2,-1,24,25,-1,7,1,-1,5,-1,-1}; break; 
				case 34: mix = new short[]{10,2,-1,23,25,-1,3,2,-1,21,22,23,10,2,-1,23,-1,-1}; break; 
				case 35: mix = new short[]{6,2,-1,21,22,-1,5,2,-1,21,26,32,10,2,-1,24,37,-1}; break; 
				// Last listed row of group 2; larger rows return the default.
				case 36: mix = new short[]{10,2,-1,23,24,25,10,2,-1,24,25,37,5,2,-1,21,23,32}; break; 
			} 	
		}
		// Group 3 again repeats the group 0 rows, value for value.
		if (group == 3) {
			switch(row){
				case  0: mix = new short[]{3,4,4,22,25,31,12,4,7,9,-1,-1,3,4,5,21,22,23}; break; 
				case  1: mix = new short[]{3,4,2,21,22,23,12,4,7,180,-1,-1,4,5,10,5,8,-1}; break; 
				case  2: mix = new short[]{3,4,2,21,22,23,12,4,7,9,-1,-1,3,4,4,21,22,23}; break; 
				case  3: mix = new short[]{3,4,9,9,10,16,12,4,7,9,-1,-1,3,4,4,21,22,23}; break;  
				case  4: mix = new short[]{3,4,4,21,22,25,9,4,8,18,-1,-1,12,4,7,180,-1,-1}; break; 
				case  5: mix = new short[]{9,4,8,18,-1,-1,1,1,-1,1,-1,-1,10,2,-1,23,24,-1}; break; 
				case  6: mix = new short[]{3,3,-1,22,25,-1,4,1,-1,8,-1,-1,10,1,-1,2,10,-1}; break; 
				case  7: mix = new short[]{6,3,-1,22,30,-1,4,5,10,4,8,-1,6,5,10,4,16,-1}; break; 
				case  8: mix = new short[]{6,3,-1,22,30,-1,10,3,-1,23,-1,-1,1,1,-1,1,3,-1}; break; 
				case  9: mix = new short[]{12,4,7,16,-1,-1,1,1,-1,4,230,-1,4,1,-1,5,-1,-1}; break; 
				case 10: mix = new short[]{3,4,2,21,22,23,10,2,-1,23,26,-1,3,4,4,21,22,23}; break; 
				case 11: mix = new short[]{7,1,-1,4,18,-1,5,1,-1,7,-1,-1,4,1,-1,4,8,-1}; break; 
				case 12: mix = new short[]{3,4,4,21,22,23,12,4,7,180,-1,-1,10,2,-1,23,24,25}; break; 
				case 13: mix = new short[]{3,4,9,4,14,15,5,2,-1,21,-1,-1,6,2,-1,20,23,-1}; break; 
				case 14: mix = new short[]{7,1,-1,5,-1,-1,4,1,-1,5,8,-1,3,1,-1,10,14,15}; break; 
				case 15: mix = new short[]{1,1,-1,3,4,-1,5,1,-1,7,8,16,10,3,-1,23,24,-1}; break; 
				case 16: mix = new short[]{5,1,-1,7,8,16,10,1,-1,2,4,10,10,2,-1,24,25,37}; break; 
				case 17: mix = new short[]{6,1,-1,4,10,-1,8,1,-1,5,-1,-1,3,1,-1,6,9,15}; break; 
				case 18: mix = new short[]{6,1,-1,9,16,-1,10,2,-1,23,24,33,10,1,-1,163,227,-1}; break; 
				case 19: mix = new short[]{3,2,-1,22,23,27,10,1,-1,4,5,10,6,1,-1,4,5,8}; break;  
				case 20: mix = new short[]{6,2,-1,20,22,23,8,2,-1,24,-1,-1,5,1,-1,7,8,-1}; break; 
				case 21: mix = new short[]{4,1,-1,5,8,-1,8,2,-1,24,25,-1,4,1,-1,4,8,-1}; break;  
				case 22: mix = new short[]{1,1,-1,4,12,-1,1,1,-1,3,4,230,9,1,-1,2,4,5}; break; 
				case 23: mix = new short[]{10,1,-1,2,4,10,1,1,-1,4,230,-1,4,1,-1,5,-1,-1}; break; 
				case 24: mix = new short[]{8,1,-1,5,-1,-1,3,1,-1,6,9,15,5,1,-1,7,8,16}; break; 
				case 25: mix = new short[]{6,1,-1,9,10,-1,4,3,-1,20,21,-1,9,4,8,1,3,18}; break; 
				case 26: mix = new short[]{10,1,-1,10,-1,-1,4,5,10,4,8,16,3,4,9,9,10,16}; break; 
				case 27: mix = new short[]{10,1,-1,2,-1,-1,9,1,-1,2,4,156,7,1,-1,4,16,-1}; break; 
				case 28: mix = new short[]{6,2,-1,21,-1,-1,4,2,-1,20,-1,-1,10,2,-1,23,26,-1}; break; 
				case 29: mix = new short[]{8,2,-1,24,25,-1,1,1,-1,3,4,12,10,2,-1,23,-1,-1}; break; 
				case 30: mix = new short[]{9,2,-1,24,-1,-1,10,2,-1,23,25,26,5,2,-1,21,23,-1}; break; 
				case 31: mix = new short[]{4,5,11,20,-1,-1,5,2,-1,21,26,-1,10,2,-1,24,25,37}; break; 
				case 32: mix = new short[]{6,2,-1,30,81,-1,1,1,-1,1,-1,-1,5,5,12,21,-1,-1}; break; 
				case 33: mix = new short[]{10,2,-1,26,-1,-1,10,2,-1,24,25,-1,7,1,-1,5,-1,-1}; break; 
				case 34: mix = new short[]{10,2,-1,23,25,-1,3,2,-1,21,22,23,10,2,-1,23,-1,-1}; break; 
				case 35: mix = new short[]{6,2,-1,21,22,-1,5,2,-1,21,26,32,10,2,-1,24,37,-1}; break; 
				case 36: mix = new short[]{10,2,-1,23,24,25,10,2,-1,24,25,37,5,2,-1,21,23,32}; break; 
			} 	
		}

		// Group 4 is the last group tested; groups from 5 upward and negative groups return the
		// six-element default.
		if (group == 4) {
			switch(row){	
				case  0: mix = new short[]{3,4,4,22,25,31,12,4,7,9,-1,-1,3,4,5,21,22,23}; break; 
				case  1: mix = new short[]{3,4,2,21,22,23,12,4,7,180,-1,-1,4,5,10,5,8,-1}; break; 
				case  2: mix = new short[]{3,4,2,21,22,23,12,4,7,9,-1,-1,3,4,4,21,22,23}; break; 
				case  3: mix = new short[]{3,4,9,9,10,16,12,4,7,9,-1,-1,3,4,4,21,22,23}; break;  
				case  4: mix = new short[]{3,4,4,21,22,25,9,4,8,18,-1,-1,12,4,7,180,-1,-1}; break; 
				case  5: mix = new short[]{9,4,8,18,-1,-1,1,1,-1,1,-1,-1,10,2,-1,23,24,-1}; break; 
				case  6: mix = new short[]{3,3,-1,22,25,-1,4,1,-1,8,-1,-1,10,1,-1,2,10,-1}; break; 
				case  7: mix = new short[]{6,3,-1,22,30,-1,4,5,10,4,8,-1,6,5,10,4,16,-1}; break; 
				case  8: mix = new short[]{6,3,-1,22,30,-1,10,3,-1,23,-1,-1,1,1,-1,1,3,-1}; break; 
				case  9: mix = new short[]{12,4,7,16,-1,-1,1,1,-1,4,230,-1,4,1,-1,5,-1,-1}; break; 
				case 10: mix = new short[]{3,4,2,21,22,23,10,2,-1,23,26,-1,3,4,4,21,22,23}; break; 
				case 11: mix = new short[]{7,1,-1,4,18,-1,5,1,-1,7,-1,-1,4,1,-1,4,8,-1}; break; 
				case 12: mix = new short[]{3,4,4,21,22,23,12,4,7,180,-1,-1,10,2,-1,23,24,25}; break; 
				case 13: mix = new short[]{3,4,9,4,14,15,5,2,-1,21,-1,-1,6,2,-1,20,23,-1}; break; 
				case 14: mix = new short[]{7,1,-1,5,-1,-1,4,1,-1,5,8,-1,3,1,-1,10,14,15}; break; 
				case 15: mix = new short[]{1,1,-1,3,4,-1,5,1,-1,7,8,16,10,3,-1,23,24,-1}; break; 
				case 16: mix = new short[]{5,1,-1,7,8,16,10,1,-1,2,4,10,10,2,-1,24,25,37}; break; 
				case 17: mix = new short[]{6,1,-1,4,10,-1,8,1,-1,5,-1,-1,3,1,-1,6,9,15}; break; 
				case 18: mix = new short[]{6,1,-1,9,16,-1,10,2,-1,23,24,33,10,1,-1,163,227,-1}; break; 
				case 19: mix = new short[]{3,2,-1,22,23,27,10,1,-1,4,5,10,6,1,-1,4,5,8}; break;  
				case 20: mix = new short[]{6,2,-1,20,22,23,8,2,-1,24,-1,-1,5,1,-1,7,8,-1}; break; 
				case 21: mix = new short[]{4,1,-1,5,8,-1,8,2,-1,24,25,-1,4,1,-1,4,8,-1}; break;  
				case 22: mix = new short[]{1,1,-1,4,12,-1,1,1,-1,3,4,230,9,1,-1,2,4,5}; break; 
				case 23: mix = new short[]{10,1,-1,2,4,10,1,1,-1,4,230,-1,4,1,-1,5,-1,-1}; break; 
				case 24: mix = new short[]{8,1,-1,5,-1,-1,3,1,-1,6,9,15,5,1,-1,7,8,16}; break; 
				case 25: mix = new short[]{6,1,-1,9,10,-1,4,3,-1,20,21,-1,9,4,8,1,3,18}; break; 
				case 26: mix = new short[]{10,1,-1,10,-1,-1,4,5,10,4,8,16,3,4,9,9,10,16}; break; 
				case 27: mix = new short[]{10,1,-1,2,-1,-1,9,1,-1,2,4,156,7,1,-1,4,16,-1}; break; 
				case 28: mix = new short[]{6,2,-1,21,-1,-1,4,2,-1,20,-1,-1,10,2,-1,23,26,-1}; break; 
				case 29: mix = new short[]{8,2,-1,24,25,-1,1,1,-1,3,4,12,10,2,-1,23,-1,-1}; break; 
				case 30: mix = new short[]{9,2,-1,24,-1,-1,10,2,-1,23,25,26,5,2,-1,21,23,-1}; break; 
				case 31: mix = new short[]{4,5,11,20,-1,-1,5,2,-1,21,26,-1,10,2,-1,24,25,37}; break; 
				case 32: mix = new short[]{6,2,-1,30,81,-1,1,1,-1,1,-1,-1,5,5,12,21,-1,-1}; break; 
				case 33: mix = new short[]{10,2,-1,26,-1,-1,10,2,-1,24,25,-1,7,1,-1,5,-1,-1}; break; 
				case 34: mix = new short[]{10,2,-1,23,25,-1,3,2,-1,21,22,23,10,2,-1,23,-1,-1}; break; 
				case 35: mix = new short[]{6,2,-1,21,22,-1,5,2,-1,21,26,32,10,2,-1,24,37,-1}; break; 
				// Row 36 closes the final block; for example getGrapeMix((short) 4, (short) 36)
				// returns the same 18 values as getGrapeMix((short) 0, (short) 36).
				case 36: mix = new short[]{10,2,-1,23,24,25,10,2,-1,24,25,37,5,2,-1,21,23,32}; break; 
			} 	
		}
		
		// Returns either the default array or the one built by the matching case; no path returns
		// null.
		return mix;
	}
}
