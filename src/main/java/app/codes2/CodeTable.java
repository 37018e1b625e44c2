/*
 * Declares 799 named int constants whose values cover every integer from 0 to 798 exactly once,
 * and each constant's name ends in its own value. They are not in numeric order. They sit in fifty
 * blocks, and within each block the values step by 52, so a block gathers the numbers that leave
 * one remainder when divided by 52. The only exception is the first member of the blocks led by 1
 * and by 0. The blocks for remainders 26 to 51 come first, then the blocks led by 1 and 0, then
 * remainders 2 to 25.
 */
package app.codes2;

/**
 * Every member is a static final int with a constant initialiser, so each one is a compile-time
 * constant that the Java compiler copies into any class that reads it. After a value changes here,
 * those classes must be recompiled to see the new number. The class has no instance fields and no
 * methods. No value depends on where it is declared, so moving a line between blocks changes
 * nothing at run time.
 */
public class CodeTable { // 각 묶음은 첫 값에서 52씩 증가

	/**
	 * Block for remainder 26 when divided by 52 holds fifteen values: 26, 78, 130 and so on, up to
	 * 26 + 52 × 14 = 754. A sixteenth member would be 806, which is past the file's top value of
	 * 798. That is why the blocks for remainders 19 to 51 stop at fifteen members.
	 */
	public static final int Value26 = 26;
	public static final int Value78 = 78;
	public static final int Value130 = 130;
	public static final int Value182 = 182;
	public static final int Value234 = 234;
	public static final int Value286 = 286;
	public static final int Value338 = 338;
	public static final int Value390 = 390;
	public static final int Value442 = 442;
	public static final int Value494 = 494;
	public static final int Value546 = 546;
	public static final int Value598 = 598;
	public static final int Value650 = 650;
	public static final int Value702 = 702;
	public static final int Value754 = 754;

	/**
	 * Remainder 27 holds fifteen values from 27 to 27 + 728 = 755, and each is 52 above the one
	 * before it.
	 */
	public static final int Value27 = 27;
	public static final int Value79 = 79;
	public static final int Value131 = 131;
	public static final int Value183 = 183;
	public static final int Value235 = 235;
	public static final int Value287 = 287;
	public static final int Value339 = 339;
	public static final int Value391 = 391;
	public static final int Value443 = 443;
	public static final int Value495 = 495;
	public static final int Value547 = 547;
	public static final int Value599 = 599;
	public static final int Value651 = 651;
	public static final int Value703 = 703;
	public static final int Value755 = 755;

	/**
	 * Remainder 28 runs from 28 through 756 in fifteen values. For example, the seventh member is
	 * 28 + 52 × 6 = 340.
	 */
	public static final int Value28 = 28;
	public static final int Value80 = 80;
	public static final int Value132 = 132;
	public static final int Value184 = 184;
	public static final int Value236 = 236;
	public static final int Value288 = 288;
	public static final int Value340 = 340;
	public static final int Value392 = 392;
	public static final int Value444 = 444;
	public static final int Value496 = 496;
	public static final int Value548 = 548;
	public static final int Value600 = 600;
	public static final int Value652 = 652;
	public static final int Value704 = 704;
	public static final int Value756 = 756;

	/**
	 * Remainder 29 holds fifteen values from 29 up to 757, since 757 − 29 = 728 = 52 × 14.
	 */
	public static final int Value29 = 29;
	public static final int Value81 = 81;
	public static final int Value133 = 133;
	public static final int Value185 = 185;
	public static final int Value237 = 237;
	public static final int Value289 = 289;
	public static final int Value341 = 341;
	public static final int Value393 = 393;
	public static final int Value445 = 445;
	public static final int Value497 = 497;
	public static final int Value549 = 549;
	public static final int Value601 = 601;
	public static final int Value653 = 653;
	public static final int Value705 = 705;
	public static final int Value757 = 757;

	/**
	 * Remainder 30 holds 30, 82, 134 and so on up to 758, which makes fifteen members. The next
	 * step, 810, would be above 798.
	 */
	public static final int Value30 = 30;
	public static final int Value82 = 82;
	public static final int Value134 = 134;
	public static final int Value186 = 186;
	public static final int Value238 = 238;
	public static final int Value290 = 290;
	public static final int Value342 = 342;
	public static final int Value394 = 394;
	public static final int Value446 = 446;
	public static final int Value498 = 498;
	public static final int Value550 = 550;
	public static final int Value602 = 602;
	public static final int Value654 = 654;
	public static final int Value706 = 706;
	public static final int Value758 = 758;

	/**
	 * Remainder 31 holds fifteen members ending at 759, because 31 + 52 × 15 = 811 would exceed
	 * 798.
	 */
	public static final int Value31 = 31;
	public static final int Value83 = 83;
	public static final int Value135 = 135;
	public static final int Value187 = 187;
	public static final int Value239 = 239;
	public static final int Value291 = 291;
	public static final int Value343 = 343;
	public static final int Value395 = 395;
	public static final int Value447 = 447;
	public static final int Value499 = 499;
	public static final int Value551 = 551;
	public static final int Value603 = 603;
	public static final int Value655 = 655;
	public static final int Value707 = 707;
	public static final int Value759 = 759;

	/**
	 * Remainder 32 runs from 32 to 760 in steps of 52. The value 500 appears here because 500 = 52
	 * × 9 + 32.
	 */
	public static final int Value32 = 32;
	public static final int Value84 = 84;
	public static final int Value136 = 136;
	public static final int Value188 = 188;
	public static final int Value240 = 240;
	public static final int Value292 = 292;
	public static final int Value344 = 344;
	public static final int Value396 = 396;
	public static final int Value448 = 448;
	public static final int Value500 = 500;
	public static final int Value552 = 552;
	public static final int Value604 = 604;
	public static final int Value656 = 656;
	public static final int Value708 = 708;
	public static final int Value760 = 760;

	/**
	 * Remainder 33 holds fifteen values from 33 to 761. Any number of the form 33 + 52k up to 761
	 * is declared in this block and nowhere else.
	 */
	public static final int Value33 = 33;
	public static final int Value85 = 85;
	public static final int Value137 = 137;
	public static final int Value189 = 189;
	public static final int Value241 = 241;
	public static final int Value293 = 293;
	public static final int Value345 = 345;
	public static final int Value397 = 397;
	public static final int Value449 = 449;
	public static final int Value501 = 501;
	public static final int Value553 = 553;
	public static final int Value605 = 605;
	public static final int Value657 = 657;
	public static final int Value709 = 709;
	public static final int Value761 = 761;

	/**
	 * Remainder 34 runs from 34 through 762. The block's tenth entry is 34 + 52 × 9 = 502.
	 */
	public static final int Value34 = 34;
	public static final int Value86 = 86;
	public static final int Value138 = 138;
	public static final int Value190 = 190;
	public static final int Value242 = 242;
	public static final int Value294 = 294;
	public static final int Value346 = 346;
	public static final int Value398 = 398;
	public static final int Value450 = 450;
	public static final int Value502 = 502;
	public static final int Value554 = 554;
	public static final int Value606 = 606;
	public static final int Value658 = 658;
	public static final int Value710 = 710;
	public static final int Value762 = 762;

	/**
	 * Remainder 35 runs from 35 to 763. A number such as 399 = 52 × 7 + 35 is found only here.
	 */
	public static final int Value35 = 35;
	public static final int Value87 = 87;
	public static final int Value139 = 139;
	public static final int Value191 = 191;
	public static final int Value243 = 243;
	public static final int Value295 = 295;
	public static final int Value347 = 347;
	public static final int Value399 = 399;
	public static final int Value451 = 451;
	public static final int Value503 = 503;
	public static final int Value555 = 555;
	public static final int Value607 = 607;
	public static final int Value659 = 659;
	public static final int Value711 = 711;
	public static final int Value763 = 763;

	/**
	 * Remainder 36 holds fifteen entries from 36 up to 764.
	 */
	public static final int Value36 = 36;
	public static final int Value88 = 88;
	public static final int Value140 = 140;
	public static final int Value192 = 192;
	public static final int Value244 = 244;
	public static final int Value296 = 296;
	public static final int Value348 = 348;
	public static final int Value400 = 400;
	public static final int Value452 = 452;
	public static final int Value504 = 504;
	public static final int Value556 = 556;
	public static final int Value608 = 608;
	public static final int Value660 = 660;
	public static final int Value712 = 712;
	public static final int Value764 = 764;

	/**
	 * Remainder 37 runs from 37 to 765. The fifth member is 37 + 52 × 4 = 245.
	 */
	public static final int Value37 = 37;
	public static final int Value89 = 89;
	public static final int Value141 = 141;
	public static final int Value193 = 193;
	public static final int Value245 = 245;
	public static final int Value297 = 297;
	public static final int Value349 = 349;
	public static final int Value401 = 401;
	public static final int Value453 = 453;
	public static final int Value505 = 505;
	public static final int Value557 = 557;
	public static final int Value609 = 609;
	public static final int Value661 = 661;
	public static final int Value713 = 713;
	public static final int Value765 = 765;

	/**
	 * Remainder 38 holds fifteen values from 38 through 38 + 52 × 14 = 766.
	 */
	public static final int Value38 = 38;
	public static final int Value90 = 90;
	public static final int Value142 = 142;
	public static final int Value194 = 194;
	public static final int Value246 = 246;
	public static final int Value298 = 298;
	public static final int Value350 = 350;
	public static final int Value402 = 402;
	public static final int Value454 = 454;
	public static final int Value506 = 506;
	public static final int Value558 = 558;
	public static final int Value610 = 610;
	public static final int Value662 = 662;
	public static final int Value714 = 714;
	public static final int Value766 = 766;

	/**
	 * Remainder 39 runs from 39 to 767, and it includes 403 = 52 × 7 + 39.
	 */
	public static final int Value39 = 39;
	public static final int Value91 = 91;
	public static final int Value143 = 143;
	public static final int Value195 = 195;
	public static final int Value247 = 247;
	public static final int Value299 = 299;
	public static final int Value351 = 351;
	public static final int Value403 = 403;
	public static final int Value455 = 455;
	public static final int Value507 = 507;
	public static final int Value559 = 559;
	public static final int Value611 = 611;
	public static final int Value663 = 663;
	public static final int Value715 = 715;
	public static final int Value767 = 767;

	/**
	 * Remainder 40 runs from 40 up to 768. The sixth value is 40 + 52 × 5 = 300.
	 */
	public static final int Value40 = 40;
	public static final int Value92 = 92;
	public static final int Value144 = 144;
	public static final int Value196 = 196;
	public static final int Value248 = 248;
	public static final int Value300 = 300;
	public static final int Value352 = 352;
	public static final int Value404 = 404;
	public static final int Value456 = 456;
	public static final int Value508 = 508;
	public static final int Value560 = 560;
	public static final int Value612 = 612;
	public static final int Value664 = 664;
	public static final int Value716 = 716;
	public static final int Value768 = 768;

	/**
	 * Remainder 41 holds fifteen values from 41 to 769.
	 */
	public static final int Value41 = 41;
	public static final int Value93 = 93;
	public static final int Value145 = 145;
	public static final int Value197 = 197;
	public static final int Value249 = 249;
	public static final int Value301 = 301;
	public static final int Value353 = 353;
	public static final int Value405 = 405;
	public static final int Value457 = 457;
	public static final int Value509 = 509;
	public static final int Value561 = 561;
	public static final int Value613 = 613;
	public static final int Value665 = 665;
	public static final int Value717 = 717;
	public static final int Value769 = 769;

	/**
	 * Remainder 42 runs from 42 to 770, and it includes 666 = 52 × 12 + 42.
	 */
	public static final int Value42 = 42;
	public static final int Value94 = 94;
	public static final int Value146 = 146;
	public static final int Value198 = 198;
	public static final int Value250 = 250;
	public static final int Value302 = 302;
	public static final int Value354 = 354;
	public static final int Value406 = 406;
	public static final int Value458 = 458;
	public static final int Value510 = 510;
	public static final int Value562 = 562;
	public static final int Value614 = 614;
	public static final int Value666 = 666;
	public static final int Value718 = 718;
	public static final int Value770 = 770;

	/**
	 * Remainder 43 runs from 43 through 771. For example, 511 = 52 × 9 + 43 sits tenth in this
	 * block.
	 */
	public static final int Value43 = 43;
	public static final int Value95 = 95;
	public static final int Value147 = 147;
	public static final int Value199 = 199;
	public static final int Value251 = 251;
	public static final int Value303 = 303;
	public static final int Value355 = 355;
	public static final int Value407 = 407;
	public static final int Value459 = 459;
	public static final int Value511 = 511;
	public static final int Value563 = 563;
	public static final int Value615 = 615;
	public static final int Value667 = 667;
	public static final int Value719 = 719;
	public static final int Value771 = 771;

	/**
	 * Remainder 44 runs from 44 to 772. The fourth member is 44 + 52 × 3 = 200.
	 */
	public static final int Value44 = 44;
	public static final int Value96 = 96;
	public static final int Value148 = 148;
	public static final int Value200 = 200;
	public static final int Value252 = 252;
	public static final int Value304 = 304;
	public static final int Value356 = 356;
	public static final int Value408 = 408;
	public static final int Value460 = 460;
	public static final int Value512 = 512;
	public static final int Value564 = 564;
	public static final int Value616 = 616;
	public static final int Value668 = 668;
	public static final int Value720 = 720;
	public static final int Value772 = 772;

	/**
	 * Remainder 45 holds fifteen values from 45 up to 773.
	 */
	public static final int Value45 = 45;
	public static final int Value97 = 97;
	public static final int Value149 = 149;
	public static final int Value201 = 201;
	public static final int Value253 = 253;
	public static final int Value305 = 305;
	public static final int Value357 = 357;
	public static final int Value409 = 409;
	public static final int Value461 = 461;
	public static final int Value513 = 513;
	public static final int Value565 = 565;
	public static final int Value617 = 617;
	public static final int Value669 = 669;
	public static final int Value721 = 721;
	public static final int Value773 = 773;

	/**
	 * Remainder 46 runs from 46 to 774, with 410 = 52 × 7 + 46 eighth in line.
	 */
	public static final int Value46 = 46;
	public static final int Value98 = 98;
	public static final int Value150 = 150;
	public static final int Value202 = 202;
	public static final int Value254 = 254;
	public static final int Value306 = 306;
	public static final int Value358 = 358;
	public static final int Value410 = 410;
	public static final int Value462 = 462;
	public static final int Value514 = 514;
	public static final int Value566 = 566;
	public static final int Value618 = 618;
	public static final int Value670 = 670;
	public static final int Value722 = 722;
	public static final int Value774 = 774;

	/**
	 * Remainder 47 runs from 47 through 775. The fifth member is 47 + 208 = 255.
	 */
	public static final int Value47 = 47;
	public static final int Value99 = 99;
	public static final int Value151 = 151;
	public static final int Value203 = 203;
	public static final int Value255 = 255;
	public static final int Value307 = 307;
	public static final int Value359 = 359;
	public static final int Value411 = 411;
	public static final int Value463 = 463;
	public static final int Value515 = 515;
	public static final int Value567 = 567;
	public static final int Value619 = 619;
	public static final int Value671 = 671;
	public static final int Value723 = 723;
	public static final int Value775 = 775;

	/**
	 * Remainder 48 runs from 48 to 776. It includes 100 = 52 + 48 and 256 = 52 × 4 + 48.
	 */
	public static final int Value48 = 48;
	public static final int Value100 = 100;
	public static final int Value152 = 152;
	public static final int Value204 = 204;
	public static final int Value256 = 256;
	public static final int Value308 = 308;
	public static final int Value360 = 360;
	public static final int Value412 = 412;
	public static final int Value464 = 464;
	public static final int Value516 = 516;
	public static final int Value568 = 568;
	public static final int Value620 = 620;
	public static final int Value672 = 672;
	public static final int Value724 = 724;
	public static final int Value776 = 776;

	/**
	 * Remainder 49 holds fifteen values from 49 up to 777.
	 */
	public static final int Value49 = 49;
	public static final int Value101 = 101;
	public static final int Value153 = 153;
	public static final int Value205 = 205;
	public static final int Value257 = 257;
	public static final int Value309 = 309;
	public static final int Value361 = 361;
	public static final int Value413 = 413;
	public static final int Value465 = 465;
	public static final int Value517 = 517;
	public static final int Value569 = 569;
	public static final int Value621 = 621;
	public static final int Value673 = 673;
	public static final int Value725 = 725;
	public static final int Value777 = 777;

	/**
	 * Remainder 50 runs from 50 to 778. For example, 362 = 52 × 6 + 50.
	 */
	public static final int Value50 = 50;
	public static final int Value102 = 102;
	public static final int Value154 = 154;
	public static final int Value206 = 206;
	public static final int Value258 = 258;
	public static final int Value310 = 310;
	public static final int Value362 = 362;
	public static final int Value414 = 414;
	public static final int Value466 = 466;
	public static final int Value518 = 518;
	public static final int Value570 = 570;
	public static final int Value622 = 622;
	public static final int Value674 = 674;
	public static final int Value726 = 726;
	public static final int Value778 = 778;

	/**
	 * Remainder 51 runs from 51 to 779. It is the last block before the ones led by 1 and 0, and
	 * 779 is the highest end among the fifteen-member blocks.
	 */
	public static final int Value51 = 51;
	public static final int Value103 = 103;
	public static final int Value155 = 155;
	public static final int Value207 = 207;
	public static final int Value259 = 259;
	public static final int Value311 = 311;
	public static final int Value363 = 363;
	public static final int Value415 = 415;
	public static final int Value467 = 467;
	public static final int Value519 = 519;
	public static final int Value571 = 571;
	public static final int Value623 = 623;
	public static final int Value675 = 675;
	public static final int Value727 = 727;
	public static final int Value779 = 779;

	/**
	 * Block led by 1 continues with the multiples of 52, from 52 up to 52 × 15 = 780, giving
	 * sixteen members in all. Its first step, from 1 to 52, is 51 rather than 52, and every later
	 * step is 52.
	 */
	public static final int Value1 = 1;
	public static final int Value52 = 52;
	public static final int Value104 = 104;
	public static final int Value156 = 156;
	public static final int Value208 = 208;
	public static final int Value260 = 260;
	public static final int Value312 = 312;
	public static final int Value364 = 364;
	public static final int Value416 = 416;
	public static final int Value468 = 468;
	public static final int Value520 = 520;
	public static final int Value572 = 572;
	public static final int Value624 = 624;
	public static final int Value676 = 676;
	public static final int Value728 = 728;
	public static final int Value780 = 780;

	/**
	 * Block led by 0 continues with the values one above a multiple of 52, from 53 up to 52 × 15 +
	 * 1 = 781, giving sixteen members in all. Its first step, from 0 to 53, is 53. The values 0
	 * and 1 are the only two whose block does not match their own remainder.
	 */
	public static final int Value0 = 0;
	public static final int Value53 = 53;
	public static final int Value105 = 105;
	public static final int Value157 = 157;
	public static final int Value209 = 209;
	public static final int Value261 = 261;
	public static final int Value313 = 313;
	public static final int Value365 = 365;
	public static final int Value417 = 417;
	public static final int Value469 = 469;
	public static final int Value521 = 521;
	public static final int Value573 = 573;
	public static final int Value625 = 625;
	public static final int Value677 = 677;
	public static final int Value729 = 729;
	public static final int Value781 = 781;

	/**
	 * Remainder 2 holds sixteen values, from 2 to 2 + 52 × 15 = 782. The blocks for remainders 0
	 * through 18 each fit a sixteenth member because r + 780 stays at or below 798.
	 */
	public static final int Value2 = 2;
	public static final int Value54 = 54;
	public static final int Value106 = 106;
	public static final int Value158 = 158;
	public static final int Value210 = 210;
	public static final int Value262 = 262;
	public static final int Value314 = 314;
	public static final int Value366 = 366;
	public static final int Value418 = 418;
	public static final int Value470 = 470;
	public static final int Value522 = 522;
	public static final int Value574 = 574;
	public static final int Value626 = 626;
	public static final int Value678 = 678;
	public static final int Value730 = 730;
	public static final int Value782 = 782;

	/**
	 * Remainder 3 holds sixteen values from 3 to 783. For example, 419 = 52 × 8 + 3.
	 */
	public static final int Value3 = 3;
	public static final int Value55 = 55;
	public static final int Value107 = 107;
	public static final int Value159 = 159;
	public static final int Value211 = 211;
	public static final int Value263 = 263;
	public static final int Value315 = 315;
	public static final int Value367 = 367;
	public static final int Value419 = 419;
	public static final int Value471 = 471;
	public static final int Value523 = 523;
	public static final int Value575 = 575;
	public static final int Value627 = 627;
	public static final int Value679 = 679;
	public static final int Value731 = 731;
	public static final int Value783 = 783;

	/**
	 * Remainder 4 runs from 4 through 784 in sixteen members, and it includes 420 = 416 + 4.
	 */
	public static final int Value4 = 4;
	public static final int Value56 = 56;
	public static final int Value108 = 108;
	public static final int Value160 = 160;
	public static final int Value212 = 212;
	public static final int Value264 = 264;
	public static final int Value316 = 316;
	public static final int Value368 = 368;
	public static final int Value420 = 420;
	public static final int Value472 = 472;
	public static final int Value524 = 524;
	public static final int Value576 = 576;
	public static final int Value628 = 628;
	public static final int Value680 = 680;
	public static final int Value732 = 732;
	public static final int Value784 = 784;

	/**
	 * Remainder 5 holds sixteen values from 5 up to 785.
	 */
	public static final int Value5 = 5;
	public static final int Value57 = 57;
	public static final int Value109 = 109;
	public static final int Value161 = 161;
	public static final int Value213 = 213;
	public static final int Value265 = 265;
	public static final int Value317 = 317;
	public static final int Value369 = 369;
	public static final int Value421 = 421;
	public static final int Value473 = 473;
	public static final int Value525 = 525;
	public static final int Value577 = 577;
	public static final int Value629 = 629;
	public static final int Value681 = 681;
	public static final int Value733 = 733;
	public static final int Value785 = 785;

	/**
	 * Remainder 6 runs from 6 to 786. The seventh member is 6 + 52 × 6 = 318.
	 */
	public static final int Value6 = 6;
	public static final int Value58 = 58;
	public static final int Value110 = 110;
	public static final int Value162 = 162;
	public static final int Value214 = 214;
	public static final int Value266 = 266;
	public static final int Value318 = 318;
	public static final int Value370 = 370;
	public static final int Value422 = 422;
	public static final int Value474 = 474;
	public static final int Value526 = 526;
	public static final int Value578 = 578;
	public static final int Value630 = 630;
	public static final int Value682 = 682;
	public static final int Value734 = 734;
	public static final int Value786 = 786;

	/**
	 * Remainder 7 runs from 7 through 787, and it includes 527 = 52 × 10 + 7.
	 */
	public static final int Value7 = 7;
	public static final int Value59 = 59;
	public static final int Value111 = 111;
	public static final int Value163 = 163;
	public static final int Value215 = 215;
	public static final int Value267 = 267;
	public static final int Value319 = 319;
	public static final int Value371 = 371;
	public static final int Value423 = 423;
	public static final int Value475 = 475;
	public static final int Value527 = 527;
	public static final int Value579 = 579;
	public static final int Value631 = 631;
	public static final int Value683 = 683;
	public static final int Value735 = 735;
	public static final int Value787 = 787;

	/**
	 * Remainder 8 holds sixteen values from 8 to 788.
	 */
	public static final int Value8 = 8;
	public static final int Value60 = 60;
	public static final int Value112 = 112;
	public static final int Value164 = 164;
	public static final int Value216 = 216;
	public static final int Value268 = 268;
	public static final int Value320 = 320;
	public static final int Value372 = 372;
	public static final int Value424 = 424;
	public static final int Value476 = 476;
	public static final int Value528 = 528;
	public static final int Value580 = 580;
	public static final int Value632 = 632;
	public static final int Value684 = 684;
	public static final int Value736 = 736;
	public static final int Value788 = 788;

	/**
	 * Remainder 9 runs from 9 to 789. For example, 633 = 52 × 12 + 9.
	 */
	public static final int Value9 = 9;
	public static final int Value61 = 61;
	public static final int Value113 = 113;
	public static final int Value165 = 165;
	public static final int Value217 = 217;
	public static final int Value269 = 269;
	public static final int Value321 = 321;
	public static final int Value373 = 373;
	public static final int Value425 = 425;
	public static final int Value477 = 477;
	public static final int Value529 = 529;
	public static final int Value581 = 581;
	public static final int Value633 = 633;
	public static final int Value685 = 685;
	public static final int Value737 = 737;
	public static final int Value789 = 789;

	/**
	 * Remainder 10 holds sixteen values from 10 up to 790.
	 */
	public static final int Value10 = 10;
	public static final int Value62 = 62;
	public static final int Value114 = 114;
	public static final int Value166 = 166;
	public static final int Value218 = 218;
	public static final int Value270 = 270;
	public static final int Value322 = 322;
	public static final int Value374 = 374;
	public static final int Value426 = 426;
	public static final int Value478 = 478;
	public static final int Value530 = 530;
	public static final int Value582 = 582;
	public static final int Value634 = 634;
	public static final int Value686 = 686;
	public static final int Value738 = 738;
	public static final int Value790 = 790;

	/**
	 * Remainder 11 runs from 11 through 791, with 427 = 416 + 11 ninth in line.
	 */
	public static final int Value11 = 11;
	public static final int Value63 = 63;
	public static final int Value115 = 115;
	public static final int Value167 = 167;
	public static final int Value219 = 219;
	public static final int Value271 = 271;
	public static final int Value323 = 323;
	public static final int Value375 = 375;
	public static final int Value427 = 427;
	public static final int Value479 = 479;
	public static final int Value531 = 531;
	public static final int Value583 = 583;
	public static final int Value635 = 635;
	public static final int Value687 = 687;
	public static final int Value739 = 739;
	public static final int Value791 = 791;

	/**
	 * Remainder 12 runs from 12 to 792. Its second member is 12 + 52 = 64.
	 */
	public static final int Value12 = 12;
	public static final int Value64 = 64;
	public static final int Value116 = 116;
	public static final int Value168 = 168;
	public static final int Value220 = 220;
	public static final int Value272 = 272;
	public static final int Value324 = 324;
	public static final int Value376 = 376;
	public static final int Value428 = 428;
	public static final int Value480 = 480;
	public static final int Value532 = 532;
	public static final int Value584 = 584;
	public static final int Value636 = 636;
	public static final int Value688 = 688;
	public static final int Value740 = 740;
	public static final int Value792 = 792;

	/**
	 * Remainder 13 runs from 13 up to 793, and it includes 377 = 52 × 7 + 13.
	 */
	public static final int Value13 = 13;
	public static final int Value65 = 65;
	public static final int Value117 = 117;
	public static final int Value169 = 169;
	public static final int Value221 = 221;
	public static final int Value273 = 273;
	public static final int Value325 = 325;
	public static final int Value377 = 377;
	public static final int Value429 = 429;
	public static final int Value481 = 481;
	public static final int Value533 = 533;
	public static final int Value585 = 585;
	public static final int Value637 = 637;
	public static final int Value689 = 689;
	public static final int Value741 = 741;
	public static final int Value793 = 793;

	/**
	 * Remainder 14 holds sixteen values from 14 to 794.
	 */
	public static final int Value14 = 14;
	public static final int Value66 = 66;
	public static final int Value118 = 118;
	public static final int Value170 = 170;
	public static final int Value222 = 222;
	public static final int Value274 = 274;
	public static final int Value326 = 326;
	public static final int Value378 = 378;
	public static final int Value430 = 430;
	public static final int Value482 = 482;
	public static final int Value534 = 534;
	public static final int Value586 = 586;
	public static final int Value638 = 638;
	public static final int Value690 = 690;
	public static final int Value742 = 742;
	public static final int Value794 = 794;

	/**
	 * Remainder 15 runs from 15 through 795. For example, 639 = 52 × 12 + 15.
	 */
	public static final int Value15 = 15;
	public static final int Value67 = 67;
	public static final int Value119 = 119;
	public static final int Value171 = 171;
	public static final int Value223 = 223;
	public static final int Value275 = 275;
	public static final int Value327 = 327;
	public static final int Value379 = 379;
	public static final int Value431 = 431;
	public static final int Value483 = 483;
	public static final int Value535 = 535;
	public static final int Value587 = 587;
	public static final int Value639 = 639;
	public static final int Value691 = 691;
	public static final int Value743 = 743;
	public static final int Value795 = 795;

	/**
	 * Remainder 16 runs from 16 to 796, and it includes 640 = 624 + 16.
	 */
	public static final int Value16 = 16;
	public static final int Value68 = 68;
	public static final int Value120 = 120;
	public static final int Value172 = 172;
	public static final int Value224 = 224;
	public static final int Value276 = 276;
	public static final int Value328 = 328;
	public static final int Value380 = 380;
	public static final int Value432 = 432;
	public static final int Value484 = 484;
	public static final int Value536 = 536;
	public static final int Value588 = 588;
	public static final int Value640 = 640;
	public static final int Value692 = 692;
	public static final int Value744 = 744;
	public static final int Value796 = 796;

	/**
	 * Remainder 17 holds sixteen values from 17 up to 797.
	 */
	public static final int Value17 = 17;
	public static final int Value69 = 69;
	public static final int Value121 = 121;
	public static final int Value173 = 173;
	public static final int Value225 = 225;
	public static final int Value277 = 277;
	public static final int Value329 = 329;
	public static final int Value381 = 381;
	public static final int Value433 = 433;
	public static final int Value485 = 485;
	public static final int Value537 = 537;
	public static final int Value589 = 589;
	public static final int Value641 = 641;
	public static final int Value693 = 693;
	public static final int Value745 = 745;
	public static final int Value797 = 797;

	/**
	 * Remainder 18 holds sixteen values ending at 18 + 780 = 798, which is the largest value
	 * declared in the file.
	 */
	public static final int Value18 = 18;
	public static final int Value70 = 70;
	public static final int Value122 = 122;
	public static final int Value174 = 174;
	public static final int Value226 = 226;
	public static final int Value278 = 278;
	public static final int Value330 = 330;
	public static final int Value382 = 382;
	public static final int Value434 = 434;
	public static final int Value486 = 486;
	public static final int Value538 = 538;
	public static final int Value590 = 590;
	public static final int Value642 = 642;
	public static final int Value694 = 694;
	public static final int Value746 = 746;
	public static final int Value798 = 798;

	/**
	 * Remainder 19 has only fifteen values, from 19 to 747, because the next one, 799, would lie
	 * beyond 798. The same limit holds for remainders 20 through 25.
	 */
	public static final int Value19 = 19;
	public static final int Value71 = 71;
	public static final int Value123 = 123;
	public static final int Value175 = 175;
	public static final int Value227 = 227;
	public static final int Value279 = 279;
	public static final int Value331 = 331;
	public static final int Value383 = 383;
	public static final int Value435 = 435;
	public static final int Value487 = 487;
	public static final int Value539 = 539;
	public static final int Value591 = 591;
	public static final int Value643 = 643;
	public static final int Value695 = 695;
	public static final int Value747 = 747;

	/**
	 * Remainder 20 holds fifteen values from 20 to 748. A further step would give 800.
	 */
	public static final int Value20 = 20;
	public static final int Value72 = 72;
	public static final int Value124 = 124;
	public static final int Value176 = 176;
	public static final int Value228 = 228;
	public static final int Value280 = 280;
	public static final int Value332 = 332;
	public static final int Value384 = 384;
	public static final int Value436 = 436;
	public static final int Value488 = 488;
	public static final int Value540 = 540;
	public static final int Value592 = 592;
	public static final int Value644 = 644;
	public static final int Value696 = 696;
	public static final int Value748 = 748;

	/**
	 * Remainder 21 runs from 21 through 749 in fifteen members.
	 */
	public static final int Value21 = 21;
	public static final int Value73 = 73;
	public static final int Value125 = 125;
	public static final int Value177 = 177;
	public static final int Value229 = 229;
	public static final int Value281 = 281;
	public static final int Value333 = 333;
	public static final int Value385 = 385;
	public static final int Value437 = 437;
	public static final int Value489 = 489;
	public static final int Value541 = 541;
	public static final int Value593 = 593;
	public static final int Value645 = 645;
	public static final int Value697 = 697;
	public static final int Value749 = 749;

	/**
	 * Remainder 22 runs from 22 to 750, and it includes 438 = 52 × 8 + 22.
	 */
	public static final int Value22 = 22;
	public static final int Value74 = 74;
	public static final int Value126 = 126;
	public static final int Value178 = 178;
	public static final int Value230 = 230;
	public static final int Value282 = 282;
	public static final int Value334 = 334;
	public static final int Value386 = 386;
	public static final int Value438 = 438;
	public static final int Value490 = 490;
	public static final int Value542 = 542;
	public static final int Value594 = 594;
	public static final int Value646 = 646;
	public static final int Value698 = 698;
	public static final int Value750 = 750;

	/**
	 * Remainder 23 holds fifteen values from 23 up to 751. The next value, 803, is not declared.
	 */
	public static final int Value23 = 23;
	public static final int Value75 = 75;
	public static final int Value127 = 127;
	public static final int Value179 = 179;
	public static final int Value231 = 231;
	public static final int Value283 = 283;
	public static final int Value335 = 335;
	public static final int Value387 = 387;
	public static final int Value439 = 439;
	public static final int Value491 = 491;
	public static final int Value543 = 543;
	public static final int Value595 = 595;
	public static final int Value647 = 647;
	public static final int Value699 = 699;
	public static final int Value751 = 751;

	/**
	 * Remainder 24 runs from 24 to 752. Its third member is 24 + 104 = 128.
	 */
	public static final int Value24 = 24;
	public static final int Value76 = 76;
	public static final int Value128 = 128;
	public static final int Value180 = 180;
	public static final int Value232 = 232;
	public static final int Value284 = 284;
	public static final int Value336 = 336;
	public static final int Value388 = 388;
	public static final int Value440 = 440;
	public static final int Value492 = 492;
	public static final int Value544 = 544;
	public static final int Value596 = 596;
	public static final int Value648 = 648;
	public static final int Value700 = 700;
	public static final int Value752 = 752;

	/**
	 * Remainder 25 runs from 25 to 753 and is the last block. With it, every integer from 0 to 798
	 * has been declared exactly once.
	 */
	public static final int Value25 = 25;
	public static final int Value77 = 77;
	public static final int Value129 = 129;
	public static final int Value181 = 181;
	public static final int Value233 = 233;
	public static final int Value285 = 285;
	public static final int Value337 = 337;
	public static final int Value389 = 389;
	public static final int Value441 = 441;
	public static final int Value493 = 493;
	public static final int Value545 = 545;
	public static final int Value597 = 597;
	public static final int Value649 = 649;
	public static final int Value701 = 701;
	public static final int Value753 = 753;

}
