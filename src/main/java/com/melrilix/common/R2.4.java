package com.melrilix.common;

// Resource identifier constants.
public final class R2 {
  /**
   * Every field here is a static final int set from a literal, so it is a compile-time constant
   * and javac copies the number into each class that reads it. A caller keeps the value it was
   * compiled against until it is recompiled, so changing a number here without rebuilding every
   * user leaves them out of step. The same property lets these names be used as annotation
   * arguments and as switch case labels.
   */
  public static final class style {
    /**
     * The style entries take 0x15c1 through 0x15ea: 0x29 + 1 = 42 consecutive values, one per
     * field in this class, with no gap and no repeat. No style value equals any string value.
     */
    public static final int Widget_MaterialComponents_Toolbar_Surface = 0x15c1;

    public static final int Widget_Support_CoordinatorLayout = 0x15c2;

    public static final int amu_Bubble_TextAppearance_Dark = 0x15c3;

    public static final int amu_Bubble_TextAppearance_Light = 0x15c4;

    public static final int amu_ClusterIcon_TextAppearance = 0x15c5;

    /**
     * The base_ group and the mt40_base_ group each hold twelve names that differ only in their
     * two-character suffix. Every suffix has its own id, so using the wrong suffix still compiles
     * but selects a different entry.
     */
    public static final int base_0m = 0x15c6;

    public static final int base_0w = 0x15c7;

    public static final int base_1m = 0x15c8;

    public static final int base_1w = 0x15c9;

    public static final int base_m0 = 0x15ca;

    public static final int base_m1 = 0x15cb;

    public static final int base_mm = 0x15cc;

    public static final int base_mw = 0x15cd;

    public static final int base_w0 = 0x15ce;

    public static final int base_w1 = 0x15cf;

    public static final int base_wm = 0x15d0;

    public static final int base_ww = 0x15d1;

    /**
     * Because names sort by character code, the whole mt40_ group falls between base_ and style_,
     * so each group's ids stay contiguous. base_ww is 0x15d1, and this entry follows at 0x15d2.
     */
    public static final int mt40_base_0m = 0x15d2;

    public static final int mt40_base_0w = 0x15d3;

    public static final int mt40_base_1m = 0x15d4;

    public static final int mt40_base_1w = 0x15d5;

    public static final int mt40_base_m0 = 0x15d6;

    public static final int mt40_base_m1 = 0x15d7;

    public static final int mt40_base_mm = 0x15d8;

    public static final int mt40_base_mw = 0x15d9;

    public static final int mt40_base_w0 = 0x15da;

    public static final int mt40_base_w1 = 0x15db;

    public static final int mt40_base_wm = 0x15dc;

    public static final int mt40_base_ww = 0x15dd;

    public static final int mt40_permission_txt = 0x15de;

    public static final int mt40_style_edit_error = 0x15df;

    public static final int mt40_style_hor_line = 0x15e0;

    public static final int mt40_style_hor_line_per = 0x15e1;

    public static final int mt40_style_page = 0x15e2;

    public static final int mt40_style_page_white = 0x15e3;

    public static final int mt40_style_title_text = 0x15e4;

    /**
     * style_page at 0x15e7 and mt40_style_page at 0x15e2 are distinct constants. The prefix is
     * part of the name, and using one does not fall back to the other.
     */
    public static final int style_hor_line = 0x15e5;

    public static final int style_hor_line_per = 0x15e6;

    public static final int style_page = 0x15e7;

    public static final int style_page_white = 0x15e8;

    public static final int style_title_text = 0x15e9;

    /**
     * This is the last style entry. No field in this class uses 0x15eb, the value one past it.
     */
    public static final int update_progress_horizontal = 0x15ea;
  }

  /**
   * The string entries take 0x0966 through 0x0afa: 0x194 + 1 = 405 consecutive values with no gap
   * and no repeat. In this file the values follow plain character-code order of the names, so
   * every name starting with an uppercase letter comes before every lowercase one. This range lies
   * wholly below the style range, so one switch can mix string and style cases without a
   * duplicate-label compile error.
   */
  public static final class string {
    public static final int ACTION_ERR = 0x0966;

    public static final int ATTACH_NOT_SERILIZABLE = 0x0967;

    /**
     * Africa_ names follow ACTION_ERR and ATTACH_NOT_SERILIZABLE because 'C' and 'T' sort before
     * 'f'. ACTION_ERR at 0x0966 is 2406, and this entry at 0x0968 is 2408.
     */
    public static final int Africa_Abidjan = 0x0968;

    public static final int Africa_Accra = 0x0969;

    public static final int Africa_Addis_Ababa = 0x096a;

    public static final int Africa_Algiers = 0x096b;

    public static final int Africa_Asmara = 0x096c;

    public static final int Africa_Bamako = 0x096d;

    /**
     * Some place names appear twice with different final parts, such as this pair at 0x096e and
     * 0x096f. Each is a separate key, so code must name the exact one it wants.
     */
    public static final int Africa_Bangui_Bangui = 0x096e;

    public static final int Africa_Bangui_Cardiff = 0x096f;

    public static final int Africa_Banjul = 0x0970;

    public static final int Africa_Bissau = 0x0971;

    public static final int Africa_Blantyre = 0x0972;

    public static final int Africa_Brazzaville_Africa = 0x0973;

    public static final int Africa_Brazzaville_Brazzaville = 0x0974;

    public static final int Africa_Bujumbura = 0x0975;

    public static final int Africa_Cairo = 0x0976;

    public static final int Africa_Casablanca_Casablanca = 0x0977;

    public static final int Africa_Casablanca_Rabat = 0x0978;

    public static final int Africa_Conakry = 0x0979;

    public static final int Africa_Dakar = 0x097a;

    public static final int Africa_Dar_es_Salaam = 0x097b;

    public static final int Africa_Djibouti = 0x097c;

    public static final int Africa_Douala = 0x097d;

    public static final int Africa_El_Aaiun = 0x097e;

    public static final int Africa_Freetown = 0x097f;

    public static final int Africa_Gaborone = 0x0980;

    public static final int Africa_Harare = 0x0981;

    public static final int Africa_Johannesburg = 0x0982;

    public static final int Africa_Juba = 0x0983;

    public static final int Africa_Kampala = 0x0984;

    public static final int Africa_Khartoum = 0x0985;

    public static final int Africa_Kigali = 0x0986;

    public static final int Africa_Kinshasa = 0x0987;

    public static final int Africa_Lagos = 0x0988;

    public static final int Africa_Libreville = 0x0989;

    public static final int Africa_Lome = 0x098a;

    public static final int Africa_Luanda = 0x098b;

    public static final int Africa_Lusaka = 0x098c;

    public static final int Africa_Malabo = 0x098d;

    public static final int Africa_Maputo = 0x098e;

    public static final int Africa_Maseru = 0x098f;

    public static final int Africa_Mbabane = 0x0990;

    public static final int Africa_Mogadishu = 0x0991;

    public static final int Africa_Monrovia = 0x0992;

    public static final int Africa_Nairobi = 0x0993;

    public static final int Africa_Ndjamena = 0x0994;

    public static final int Africa_Niamey = 0x0995;

    public static final int Africa_Nouakchott = 0x0996;

    public static final int Africa_Ouagadougou = 0x0997;

    public static final int Africa_Porto_Novo = 0x0998;

    public static final int Africa_Sao_Tome = 0x0999;

    public static final int Africa_Tripoli = 0x099a;

    public static final int Africa_Tunis = 0x099b;

    public static final int Africa_Windhoek = 0x099c;

    public static final int America_Anchorage = 0x099d;

    public static final int America_Anguilla = 0x099e;

    public static final int America_Antigua = 0x099f;

    public static final int America_Argentina_Buenos_Aires = 0x09a0;

    public static final int America_Aruba = 0x09a1;

    public static final int America_Asuncion = 0x09a2;

    public static final int America_Asuncion_Paraguay = 0x09a3;

    public static final int America_Barbados_Atlantic = 0x09a4;

    public static final int America_Barbados_Bridgetown = 0x09a5;

    public static final int America_Belize = 0x09a6;

    public static final int America_Bogota = 0x09a7;

    public static final int America_Caracas = 0x09a8;

    public static final int America_Cayenne = 0x09a9;

    public static final int America_Cayman = 0x09aa;

    public static final int America_Chicago = 0x09ab;

    public static final int America_Chihuahua = 0x09ac;

    public static final int America_Costa_Rica_Central = 0x09ad;

    public static final int America_Costa_Rica_San = 0x09ae;

    public static final int America_Curacao = 0x09af;

    public static final int America_Denver = 0x09b0;

    public static final int America_Dominica = 0x09b1;

    public static final int America_El_Salvador = 0x09b2;

    public static final int America_Godthab = 0x09b3;

    public static final int America_Grand_Turk = 0x09b4;

    public static final int America_Grenada = 0x09b5;

    public static final int America_Guatemala = 0x09b6;

    public static final int America_Guayaquil = 0x09b7;

    public static final int America_Guyana = 0x09b8;

    public static final int America_Halifax = 0x09b9;

    public static final int America_Havana = 0x09ba;

    public static final int America_Jamaica = 0x09bb;

    public static final int America_La_Paz_Bolivia = 0x09bc;

    public static final int America_La_Paz_Sucre = 0x09bd;

    public static final int America_Lima = 0x09be;

    public static final int America_Los_Angeles = 0x09bf;

    public static final int America_Lower_Princes = 0x09c0;

    public static final int America_Managua = 0x09c1;

    public static final int America_Manaus = 0x09c2;

    public static final int America_Marigot = 0x09c3;

    public static final int America_Miquelon = 0x09c4;

    public static final int America_Monterrey = 0x09c5;

    public static final int America_Montevideo = 0x09c6;

    public static final int America_Montserrat = 0x09c7;

    public static final int America_Nassau = 0x09c8;

    public static final int America_New_York_Eastern = 0x09c9;

    public static final int America_New_York_Washington = 0x09ca;

    public static final int America_Noronha = 0x09cb;

    public static final int America_Panama = 0x09cc;

    public static final int America_Paramaribo = 0x09cd;

    public static final int America_Phoenix = 0x09ce;

    public static final int America_Port_au_Prince = 0x09cf;

    public static final int America_Port_of_Spain = 0x09d0;

    public static final int America_Puerto_Rico = 0x09d1;

    public static final int America_Regina = 0x09d2;

    public static final int America_Santiago = 0x09d3;

    public static final int America_Santo_Domingo = 0x09d4;

    public static final int America_St_Johns = 0x09d5;

    public static final int America_St_Kitts = 0x09d6;

    public static final int America_St_Lucia = 0x09d7;

    public static final int America_St_Thomas = 0x09d8;

    public static final int America_St_Vincent = 0x09d9;

    public static final int America_Tijuana = 0x09da;

    public static final int America_Toronto = 0x09db;

    public static final int America_Tortola = 0x09dc;

    /**
     * April sits between the America_ and Asia_ entries because 'm' < 'p' < 's'. Month and day
     * names are therefore spread among the zone names instead of grouped together.
     */
    public static final int April = 0x09dd;

    public static final int Asia_Aden = 0x09de;

    public static final int Asia_Almaty = 0x09df;

    public static final int Asia_Amman = 0x09e0;

    public static final int Asia_Anadyr = 0x09e1;

    public static final int Asia_Ashgabat = 0x09e2;

    public static final int Asia_Baghdad = 0x09e3;

    public static final int Asia_Bahrain = 0x09e4;

    public static final int Asia_Baku = 0x09e5;

    public static final int Asia_Bangkok = 0x09e6;

    public static final int Asia_Beirut = 0x09e7;

    public static final int Asia_Bishkek = 0x09e8;

    public static final int Asia_Brunei = 0x09e9;

    public static final int Asia_Calcutta = 0x09ea;

    public static final int Asia_Colombo = 0x09eb;

    public static final int Asia_Dhaka = 0x09ec;

    public static final int Asia_Dili = 0x09ed;

    public static final int Asia_Dubai_Abu = 0x09ee;

    public static final int Asia_Dubai_Dubai = 0x09ef;

    public static final int Asia_Dushanbe = 0x09f0;

    public static final int Asia_Ho_Chi_Minh = 0x09f1;

    public static final int Asia_Hong_Kong = 0x09f2;

    public static final int Asia_Irkutsk = 0x09f3;

    public static final int Asia_Jakarta = 0x09f4;

    public static final int Asia_Jerusalem = 0x09f5;

    public static final int Asia_Kabul = 0x09f6;

    public static final int Asia_Kamchatka = 0x09f7;

    public static final int Asia_Karachi_Islamabad = 0x09f8;

    public static final int Asia_Karachi_Karachi = 0x09f9;

    public static final int Asia_Kathmandu = 0x09fa;

    /**
     * Asia_Kathmandu at 0x09fa and Asia_Katmandu at 0x09fb are two separate constants, and using
     * one never selects the other.
     */
    public static final int Asia_Katmandu = 0x09fb;

    public static final int Asia_Kolkata = 0x09fc;

    public static final int Asia_Krasnoyarsk = 0x09fd;

    public static final int Asia_Kuala_Lumpur = 0x09fe;

    public static final int Asia_Kuwait = 0x09ff;

    public static final int Asia_Magadan = 0x0a00;

    public static final int Asia_Manila = 0x0a01;

    public static final int Asia_Muscat = 0x0a02;

    public static final int Asia_Nicosia = 0x0a03;

    public static final int Asia_Novosibirsk = 0x0a04;

    public static final int Asia_Oral = 0x0a05;

    public static final int Asia_Phnom_Penh = 0x0a06;

    public static final int Asia_Pyongyang = 0x0a07;

    public static final int Asia_Qatar = 0x0a08;

    public static final int Asia_Rangoon_Naypyidaw = 0x0a09;

    public static final int Asia_Rangoon_Yangon = 0x0a0a;

    public static final int Asia_Riyadh = 0x0a0b;

    public static final int Asia_Sakhalin = 0x0a0c;

    public static final int Asia_Seoul = 0x0a0d;

    public static final int Asia_Shanghai = 0x0a0e;

    public static final int Asia_Singapore = 0x0a0f;

    public static final int Asia_Taipei = 0x0a10;

    public static final int Asia_Tashkent = 0x0a11;

    public static final int Asia_Tbilisi = 0x0a12;

    public static final int Asia_Tehran = 0x0a13;

    public static final int Asia_Thimphu = 0x0a14;

    public static final int Asia_Tokyo_Osaka = 0x0a15;

    public static final int Asia_Tokyo_Tokyo = 0x0a16;

    public static final int Asia_Ulaanbaatar = 0x0a17;

    public static final int Asia_Vientiane = 0x0a18;

    public static final int Asia_Vladivostok_Khabarovsk = 0x0a19;

    public static final int Asia_Vladivostok_Vladivostok = 0x0a1a;

    public static final int Asia_Yakutsk = 0x0a1b;

    public static final int Asia_Yekaterinburg = 0x0a1c;

    public static final int Asia_Yerevan = 0x0a1d;

    public static final int Atlantic_Azores = 0x0a1e;

    public static final int Atlantic_Bermuda_Gustavia = 0x0a1f;

    public static final int Atlantic_Bermuda_Hamilton = 0x0a20;

    public static final int Atlantic_Cape_Verde_Cape = 0x0a21;

    public static final int Atlantic_Cape_Verde_Praia = 0x0a22;

    public static final int Atlantic_Faroe = 0x0a23;

    public static final int Atlantic_Reykjavik = 0x0a24;

    public static final int Atlantic_South_Georgia_Atlantic = 0x0a25;

    public static final int Atlantic_South_Georgia_Grytviken = 0x0a26;

    public static final int Atlantic_St_Helena_Edinburgh = 0x0a27;

    public static final int Atlantic_St_Helena_Georgetown = 0x0a28;

    public static final int Atlantic_St_Helena_Jamestown = 0x0a29;

    public static final int Atlantic_Stanley = 0x0a2a;

    /**
     * August likewise falls between Atlantic_ and Australia_, since "Atl" < "Aug" < "Aus".
     */
    public static final int August = 0x0a2b;

    public static final int Australia_Adelaide = 0x0a2c;

    public static final int Australia_Brisbane = 0x0a2d;

    public static final int Australia_Canberra = 0x0a2e;

    public static final int Australia_Darwin = 0x0a2f;

    public static final int Australia_Hobart = 0x0a30;

    public static final int Australia_Perth = 0x0a31;

    public static final int Australia_Sydney = 0x0a32;

    public static final int CANCEL = 0x0a33;

    public static final int CPE_HH63 = 0x0a34;

    public static final int Chat = 0x0a35;

    public static final int Choose_from_photos = 0x0a36;

    public static final int Complete = 0x0a37;

    public static final int Continue = 0x0a38;

    public static final int DAY = 0x0a39;

    /**
     * Abbreviated and full forms, such as Dec at 0x0a3a and December at 0x0a3b, are separate
     * constants with adjacent ids because the shorter name sorts first.
     */
    public static final int Dec = 0x0a3a;

    public static final int December = 0x0a3b;

    public static final int Delete = 0x0a3c;

    public static final int Done = 0x0a3d;

    public static final int EVENT_BUS_CLASS_IS_NULL = 0x0a3e;

    public static final int EVENT_BUS_DOES_NOT_REGISTER = 0x0a3f;

    public static final int EVENT_BUS_LISTENER_IS_NULL = 0x0a40;

    public static final int Edit_text_chat = 0x0a41;

    public static final int Europe_Amsterdam = 0x0a42;

    public static final int Europe_Andorra = 0x0a43;

    public static final int Europe_Athens_Athens = 0x0a44;

    public static final int Europe_Athens_Istanbul = 0x0a45;

    public static final int Europe_Belfast = 0x0a46;

    public static final int Europe_Belgrade = 0x0a47;

    public static final int Europe_Berlin = 0x0a48;

    public static final int Europe_Bratislava = 0x0a49;

    public static final int Europe_Brussels = 0x0a4a;

    public static final int Europe_Bucharest = 0x0a4b;

    public static final int Europe_Budapest = 0x0a4c;

    public static final int Europe_Chisinau = 0x0a4d;

    public static final int Europe_Copenhagen = 0x0a4e;

    public static final int Europe_Dublin = 0x0a4f;

    public static final int Europe_Gibraltar = 0x0a50;

    public static final int Europe_Guernsey = 0x0a51;

    public static final int Europe_Helsinki = 0x0a52;

    public static final int Europe_Isle_of_Man = 0x0a53;

    public static final int Europe_Istanbul = 0x0a54;

    public static final int Europe_Jersey = 0x0a55;

    public static final int Europe_Kaliningrad = 0x0a56;

    public static final int Europe_Kiev = 0x0a57;

    public static final int Europe_Lisbon = 0x0a58;

    public static final int Europe_Ljubljana = 0x0a59;

    public static final int Europe_London = 0x0a5a;

    public static final int Europe_Luxembourg = 0x0a5b;

    public static final int Europe_Madrid = 0x0a5c;

    public static final int Europe_Malta = 0x0a5d;

    public static final int Europe_Minsk = 0x0a5e;

    public static final int Europe_Monaco = 0x0a5f;

    public static final int Europe_Moscow = 0x0a60;

    public static final int Europe_Oslo = 0x0a61;

    public static final int Europe_Paris = 0x0a62;

    public static final int Europe_Podgorica = 0x0a63;

    public static final int Europe_Prague = 0x0a64;

    public static final int Europe_Riga = 0x0a65;

    public static final int Europe_Rome = 0x0a66;

    public static final int Europe_Samara = 0x0a67;

    public static final int Europe_San_Marino = 0x0a68;

    public static final int Europe_Sarajevo = 0x0a69;

    public static final int Europe_Skopje = 0x0a6a;

    public static final int Europe_Sofia = 0x0a6b;

    public static final int Europe_Stockholm = 0x0a6c;

    public static final int Europe_Tallinn = 0x0a6d;

    public static final int Europe_Tirane_Pristina = 0x0a6e;

    public static final int Europe_Tirane_Tirana = 0x0a6f;

    public static final int Europe_Vaduz = 0x0a70;

    public static final int Europe_Vatican = 0x0a71;

    public static final int Europe_Vienna = 0x0a72;

    public static final int Europe_Vilnius = 0x0a73;

    public static final int Europe_Warsaw = 0x0a74;

    public static final int Europe_Zagreb = 0x0a75;

    public static final int Europe_Zurich = 0x0a76;

    public static final int FAQ = 0x0a77;

    public static final int Feb = 0x0a78;

    public static final int February = 0x0a79;

    public static final int Finish = 0x0a7a;

    public static final int Firmware_update = 0x0a7b;

    public static final int Fri = 0x0a7c;

    public static final int Friday = 0x0a7d;

    public static final int GRADIENT_COLOR_NOT_SET = 0x0a7e;

    public static final int Geofence_added_successfully = 0x0a7f;

    public static final int Hold_to_talk = 0x0a80;

    public static final int INFLECT_ERR = 0x0a81;

    public static final int INIT_ERR = 0x0a82;

    public static final int Indian_Antananarivo = 0x0a83;

    public static final int Indian_Christmas = 0x0a84;

    public static final int Indian_Cocos = 0x0a85;

    public static final int Indian_Comoro = 0x0a86;

    public static final int Indian_Mahe = 0x0a87;

    public static final int Indian_Maldives = 0x0a88;

    public static final int Indian_Mauritius = 0x0a89;

    public static final int Input_code = 0x0a8a;

    public static final int Jan = 0x0a8b;

    public static final int January = 0x0a8c;

    public static final int Jul = 0x0a8d;

    public static final int July = 0x0a8e;

    public static final int Jun = 0x0a8f;

    public static final int June = 0x0a90;

    public static final int Language = 0x0a91;

    public static final int MB = 0x0a92;

    public static final int Mar = 0x0a93;

    public static final int March = 0x0a94;

    public static final int May = 0x0a95;

    public static final int Mon = 0x0a96;

    public static final int Monday = 0x0a97;

    public static final int Move_and_Scale = 0x0a98;

    public static final int NULL_TIP = 0x0a99;

    public static final int Name = 0x0a9a;

    public static final int Next = 0x0a9b;

    public static final int Not_Now = 0x0a9c;

    public static final int Not_set = 0x0a9d;

    public static final int Nov = 0x0a9e;

    public static final int November = 0x0a9f;

    public static final int OPEN = 0x0aa0;

    public static final int Oct = 0x0aa1;

    public static final int October = 0x0aa2;

    public static final int Okay = 0x0aa3;

    public static final int PACKAGE_NAME_NOT_MATCH = 0x0aa4;

    public static final int PACKAGE_NAME_NOT_SET = 0x0aa5;

    public static final int POWER_OFF = 0x0aa6;

    public static final int Pacific_Auckland_Auckland = 0x0aa7;

    public static final int Pacific_Auckland_Wellington = 0x0aa8;

    public static final int Pacific_Efate = 0x0aa9;

    public static final int Pacific_Fiji = 0x0aaa;

    public static final int Pacific_Funafuti = 0x0aab;

    public static final int Pacific_Galapagos_Ecuador = 0x0aac;

    public static final int Pacific_Galapagos_Hanga = 0x0aad;

    public static final int Pacific_Guadalcanal = 0x0aae;

    public static final int Pacific_Guam = 0x0aaf;

    public static final int Pacific_Honolulu = 0x0ab0;

    public static final int Pacific_Majuro = 0x0ab1;

    public static final int Pacific_Midway = 0x0ab2;

    public static final int Pacific_Nauru = 0x0ab3;

    public static final int Pacific_Niue = 0x0ab4;

    public static final int Pacific_Norfolk = 0x0ab5;

    public static final int Pacific_Noumea = 0x0ab6;

    public static final int Pacific_Pago_Pago = 0x0ab7;

    public static final int Pacific_Palau = 0x0ab8;

    public static final int Pacific_Pitcairn = 0x0ab9;

    public static final int Pacific_Pohnpei = 0x0aba;

    public static final int Pacific_Port_Moresby = 0x0abb;

    public static final int Pacific_Rarotonga = 0x0abc;

    public static final int Pacific_Saipan = 0x0abd;

    public static final int Pacific_Tahiti = 0x0abe;

    public static final int Pacific_Tarawa = 0x0abf;

    public static final int Pacific_Tongatapu = 0x0ac0;

    public static final int Pacific_Wallis = 0x0ac1;

    public static final int Password = 0x0ac2;

    public static final int Permission_warning = 0x0ac3;

    public static final int Phone = 0x0ac4;

    public static final int Photo = 0x0ac5;

    public static final int Please_grant_the_app_storage = 0x0ac6;

    public static final int Power_off = 0x0ac7;

    public static final int QR_Code_is_invalid = 0x0ac8;

    public static final int Quit_the_add_device = 0x0ac9;

    public static final int ROOT_PROPERTY_ERR = 0x0aca;

    public static final int Reminder = 0x0acb;

    public static final int Reset = 0x0acc;

    public static final int SKIPBEAN_TIP = 0x0acd;

    public static final int SOS = 0x0ace;

    public static final int STANDARD_ERR = 0x0acf;

    public static final int STANDARD_TIP = 0x0ad0;

    public static final int Sat = 0x0ad1;

    public static final int Saturday = 0x0ad2;

    public static final int Save = 0x0ad3;

    public static final int Scheduled_power_on_off = 0x0ad4;

    public static final int School_time = 0x0ad5;

    public static final int Sept = 0x0ad6;

    public static final int September = 0x0ad7;

    public static final int Sign_up = 0x0ad8;

    public static final int Sticker = 0x0ad9;

    public static final int Sun = 0x0ada;

    public static final int Sunday = 0x0adb;

    public static final int TH = 0x0adc;

    public static final int Take_photos = 0x0add;

    public static final int The_camera_cannot_be = 0x0ade;

    public static final int Thu = 0x0adf;

    public static final int Thursday = 0x0ae0;

    public static final int Time_zone = 0x0ae1;

    public static final int Tue = 0x0ae2;

    public static final int Tuesday = 0x0ae3;

    public static final int Unable_to_use_the_camera = 0x0ae4;

    public static final int Unpair_the_watch = 0x0ae5;

    public static final int Update = 0x0ae6;

    public static final int User_permission = 0x0ae7;

    public static final int Video_call = 0x0ae8;

    public static final int Wearable = 0x0ae9;

    public static final int Wed = 0x0aea;

    public static final int Wednesday = 0x0aeb;

    public static final int Wi_Fi = 0x0aec;

    public static final int Yesterday = 0x0aed;

    /**
     * This is the first name starting with a lowercase letter. It comes right after Yesterday at
     * 0x0aed only because all uppercase letters sort before lowercase ones.
     */
    public static final int a_verification_code_was = 0x0aee;

    /**
     * The abc_ entries share one prefix and run contiguously to the end of the class, where 0x0afa
     * closes the string range.
     */
    public static final int abc_action_bar_home_description = 0x0aef;

    public static final int abc_action_bar_up_description = 0x0af0;

    public static final int abc_action_menu_overflow_description = 0x0af1;

    public static final int abc_action_mode_done = 0x0af2;

    public static final int abc_activity_chooser_view_see_all = 0x0af3;

    public static final int abc_activitychooserview_choose_application = 0x0af4;

    public static final int abc_capital_off = 0x0af5;

    public static final int abc_capital_on = 0x0af6;

    public static final int abc_font_family_body_1_material = 0x0af7;

    public static final int abc_font_family_body_2_material = 0x0af8;

    public static final int abc_font_family_button_material = 0x0af9;

    public static final int abc_font_family_caption_material = 0x0afa;
  }
}
