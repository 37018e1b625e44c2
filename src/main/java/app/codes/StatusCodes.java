/*
 * Holds 799 public int constants named STATUS_0 through STATUS_798, where the number in each name
 * is exactly the value the field holds, so every integer from 0 to 798 appears once and no two
 * constants share a value. There are no methods, no mutable state and no instance fields, so there
 * is no call order to respect; other code reads the fields statically, as in
 * StatusCodes.STATUS_404. The fields are grouped into 52 blocks separated by blank lines, and
 * within a block the values climb in steps of 52. Because every initializer is a literal, each
 * field is a Java constant expression.
 */
package app.codes;

/**
 * 整型常量值集合
 */
public class StatusCodes {

    /**
     * This block holds the values that leave remainder 26 when divided by 52: 26, 78, 130 and on
     * up by 52. It has fifteen entries; the next term, 806, would be above 798, the largest value
     * declared here.
     */
    public final static int STATUS_26 = 26;
    public final static int STATUS_78 = 78;
    public final static int STATUS_130 = 130;
    public final static int STATUS_182 = 182;
    public final static int STATUS_234 = 234;
    public final static int STATUS_286 = 286;
    public final static int STATUS_338 = 338;
    public final static int STATUS_390 = 390;
    public final static int STATUS_442 = 442;
    public final static int STATUS_494 = 494;
    public final static int STATUS_546 = 546;
    public final static int STATUS_598 = 598;
    public final static int STATUS_650 = 650;
    public final static int STATUS_702 = 702;
    /**
     * 754 is the fifteenth and last entry of this block, since 26 + 14 × 52 = 26 + 728 = 754.
     */
    public final static int STATUS_754 = 754;

    /**
     * Values here are 27 plus a multiple of 52, from 27 through 755. For example, the eighth entry
     * is 27 + 7 × 52 = 391, which matches STATUS_391 in this block.
     */
    public final static int STATUS_27 = 27;
    public final static int STATUS_79 = 79;
    public final static int STATUS_131 = 131;
    public final static int STATUS_183 = 183;
    public final static int STATUS_235 = 235;
    public final static int STATUS_287 = 287;
    public final static int STATUS_339 = 339;
    public final static int STATUS_391 = 391;
    public final static int STATUS_443 = 443;
    public final static int STATUS_495 = 495;
    public final static int STATUS_547 = 547;
    public final static int STATUS_599 = 599;
    public final static int STATUS_651 = 651;
    public final static int STATUS_703 = 703;
    public final static int STATUS_755 = 755;

    /**
     * Same stride of 52, starting at 28 and ending at 756. To find the block for a value n, take n
     * mod 52; for example, 444 mod 52 = 28, which lands in this block.
     */
    public final static int STATUS_28 = 28;
    public final static int STATUS_80 = 80;
    public final static int STATUS_132 = 132;
    public final static int STATUS_184 = 184;
    public final static int STATUS_236 = 236;
    public final static int STATUS_288 = 288;
    public final static int STATUS_340 = 340;
    public final static int STATUS_392 = 392;
    public final static int STATUS_444 = 444;
    public final static int STATUS_496 = 496;
    public final static int STATUS_548 = 548;
    public final static int STATUS_600 = 600;
    public final static int STATUS_652 = 652;
    public final static int STATUS_704 = 704;
    public final static int STATUS_756 = 756;

    /**
     * Remainder 29 block, from 29 through 757; for example, STATUS_185 = 29 + 3 × 52 = 185.
     */
    public final static int STATUS_29 = 29;
    public final static int STATUS_81 = 81;
    public final static int STATUS_133 = 133;
    public final static int STATUS_185 = 185;
    public final static int STATUS_237 = 237;
    public final static int STATUS_289 = 289;
    public final static int STATUS_341 = 341;
    public final static int STATUS_393 = 393;
    public final static int STATUS_445 = 445;
    public final static int STATUS_497 = 497;
    public final static int STATUS_549 = 549;
    public final static int STATUS_601 = 601;
    public final static int STATUS_653 = 653;
    public final static int STATUS_705 = 705;
    public final static int STATUS_757 = 757;

    /**
     * Remainder 30 block, 30 through 758. Each field is a constant expression, so any of them can
     * be a case label in a switch over an int. Values are unique, so two labels taken from this
     * class never clash.
     */
    public final static int STATUS_30 = 30;
    public final static int STATUS_82 = 82;
    public final static int STATUS_134 = 134;
    public final static int STATUS_186 = 186;
    public final static int STATUS_238 = 238;
    public final static int STATUS_290 = 290;
    public final static int STATUS_342 = 342;
    public final static int STATUS_394 = 394;
    public final static int STATUS_446 = 446;
    public final static int STATUS_498 = 498;
    public final static int STATUS_550 = 550;
    public final static int STATUS_602 = 602;
    public final static int STATUS_654 = 654;
    public final static int STATUS_706 = 706;
    public final static int STATUS_758 = 758;

    /**
     * Remainder 31 block, 31 through 759, fifteen entries; 759 = 31 + 14 × 52 = 31 + 728.
     */
    public final static int STATUS_31 = 31;
    public final static int STATUS_83 = 83;
    public final static int STATUS_135 = 135;
    public final static int STATUS_187 = 187;
    public final static int STATUS_239 = 239;
    public final static int STATUS_291 = 291;
    public final static int STATUS_343 = 343;
    public final static int STATUS_395 = 395;
    public final static int STATUS_447 = 447;
    public final static int STATUS_499 = 499;
    public final static int STATUS_551 = 551;
    public final static int STATUS_603 = 603;
    public final static int STATUS_655 = 655;
    public final static int STATUS_707 = 707;
    public final static int STATUS_759 = 759;

    /**
     * Remainder 32 block, 32 through 760. Because these values are constant expressions, classes
     * that read them take in the number itself. A changed literal here reaches those classes only
     * once they are rebuilt as well.
     */
    public final static int STATUS_32 = 32;
    public final static int STATUS_84 = 84;
    public final static int STATUS_136 = 136;
    public final static int STATUS_188 = 188;
    public final static int STATUS_240 = 240;
    public final static int STATUS_292 = 292;
    public final static int STATUS_344 = 344;
    public final static int STATUS_396 = 396;
    public final static int STATUS_448 = 448;
    public final static int STATUS_500 = 500;
    public final static int STATUS_552 = 552;
    public final static int STATUS_604 = 604;
    public final static int STATUS_656 = 656;
    public final static int STATUS_708 = 708;
    public final static int STATUS_760 = 760;

    /**
     * Remainder 33 block, 33 through 761; the tenth entry is 33 + 9 × 52 = 501.
     */
    public final static int STATUS_33 = 33;
    public final static int STATUS_85 = 85;
    public final static int STATUS_137 = 137;
    public final static int STATUS_189 = 189;
    public final static int STATUS_241 = 241;
    public final static int STATUS_293 = 293;
    public final static int STATUS_345 = 345;
    public final static int STATUS_397 = 397;
    public final static int STATUS_449 = 449;
    public final static int STATUS_501 = 501;
    public final static int STATUS_553 = 553;
    public final static int STATUS_605 = 605;
    public final static int STATUS_657 = 657;
    public final static int STATUS_709 = 709;
    public final static int STATUS_761 = 761;

    /**
     * Remainder 34 block, 34 through 762, matching 34 + k × 52 for k from 0 to 14.
     */
    public final static int STATUS_34 = 34;
    public final static int STATUS_86 = 86;
    public final static int STATUS_138 = 138;
    public final static int STATUS_190 = 190;
    public final static int STATUS_242 = 242;
    public final static int STATUS_294 = 294;
    public final static int STATUS_346 = 346;
    public final static int STATUS_398 = 398;
    public final static int STATUS_450 = 450;
    public final static int STATUS_502 = 502;
    public final static int STATUS_554 = 554;
    public final static int STATUS_606 = 606;
    public final static int STATUS_658 = 658;
    public final static int STATUS_710 = 710;
    public final static int STATUS_762 = 762;

    /**
     * Remainder 35 block, 35 through 763; the fifth entry is 35 + 4 × 52 = 243.
     */
    public final static int STATUS_35 = 35;
    public final static int STATUS_87 = 87;
    public final static int STATUS_139 = 139;
    public final static int STATUS_191 = 191;
    public final static int STATUS_243 = 243;
    public final static int STATUS_295 = 295;
    public final static int STATUS_347 = 347;
    public final static int STATUS_399 = 399;
    public final static int STATUS_451 = 451;
    public final static int STATUS_503 = 503;
    public final static int STATUS_555 = 555;
    public final static int STATUS_607 = 607;
    public final static int STATUS_659 = 659;
    public final static int STATUS_711 = 711;
    public final static int STATUS_763 = 763;

    /**
     * Remainder 36 block, 36 through 764; STATUS_400 belongs here because 400 − 7 × 52 = 400 − 364
     * = 36.
     */
    public final static int STATUS_36 = 36;
    public final static int STATUS_88 = 88;
    public final static int STATUS_140 = 140;
    public final static int STATUS_192 = 192;
    public final static int STATUS_244 = 244;
    public final static int STATUS_296 = 296;
    public final static int STATUS_348 = 348;
    public final static int STATUS_400 = 400;
    public final static int STATUS_452 = 452;
    public final static int STATUS_504 = 504;
    public final static int STATUS_556 = 556;
    public final static int STATUS_608 = 608;
    public final static int STATUS_660 = 660;
    public final static int STATUS_712 = 712;
    public final static int STATUS_764 = 764;

    /**
     * Remainder 37 block, 37 through 765; the next term in this series, 37 + 15 × 52 = 817, is not
     * declared.
     */
    public final static int STATUS_37 = 37;
    public final static int STATUS_89 = 89;
    public final static int STATUS_141 = 141;
    public final static int STATUS_193 = 193;
    public final static int STATUS_245 = 245;
    public final static int STATUS_297 = 297;
    public final static int STATUS_349 = 349;
    public final static int STATUS_401 = 401;
    public final static int STATUS_453 = 453;
    public final static int STATUS_505 = 505;
    public final static int STATUS_557 = 557;
    public final static int STATUS_609 = 609;
    public final static int STATUS_661 = 661;
    public final static int STATUS_713 = 713;
    public final static int STATUS_765 = 765;

    /**
     * Remainder 38 block, 38 through 766, fifteen values in all.
     */
    public final static int STATUS_38 = 38;
    public final static int STATUS_90 = 90;
    public final static int STATUS_142 = 142;
    public final static int STATUS_194 = 194;
    public final static int STATUS_246 = 246;
    public final static int STATUS_298 = 298;
    public final static int STATUS_350 = 350;
    public final static int STATUS_402 = 402;
    public final static int STATUS_454 = 454;
    public final static int STATUS_506 = 506;
    public final static int STATUS_558 = 558;
    public final static int STATUS_610 = 610;
    public final static int STATUS_662 = 662;
    public final static int STATUS_714 = 714;
    public final static int STATUS_766 = 766;

    /**
     * Remainder 39 block, 39 through 767; the seventh entry is 39 + 6 × 52 = 351.
     */
    public final static int STATUS_39 = 39;
    public final static int STATUS_91 = 91;
    public final static int STATUS_143 = 143;
    public final static int STATUS_195 = 195;
    public final static int STATUS_247 = 247;
    public final static int STATUS_299 = 299;
    public final static int STATUS_351 = 351;
    public final static int STATUS_403 = 403;
    public final static int STATUS_455 = 455;
    public final static int STATUS_507 = 507;
    public final static int STATUS_559 = 559;
    public final static int STATUS_611 = 611;
    public final static int STATUS_663 = 663;
    public final static int STATUS_715 = 715;
    public final static int STATUS_767 = 767;

    /**
     * Remainder 40 block, 40 through 768. STATUS_404 sits here because 7 × 52 = 364 and 404 − 364
     * = 40.
     */
    public final static int STATUS_40 = 40;
    public final static int STATUS_92 = 92;
    public final static int STATUS_144 = 144;
    public final static int STATUS_196 = 196;
    public final static int STATUS_248 = 248;
    public final static int STATUS_300 = 300;
    public final static int STATUS_352 = 352;
    public final static int STATUS_404 = 404;
    public final static int STATUS_456 = 456;
    public final static int STATUS_508 = 508;
    public final static int STATUS_560 = 560;
    public final static int STATUS_612 = 612;
    public final static int STATUS_664 = 664;
    public final static int STATUS_716 = 716;
    public final static int STATUS_768 = 768;

    /**
     * Remainder 41 block, 41 through 769; each entry is the previous one plus 52, as in 197 + 52 =
     * 249.
     */
    public final static int STATUS_41 = 41;
    public final static int STATUS_93 = 93;
    public final static int STATUS_145 = 145;
    public final static int STATUS_197 = 197;
    public final static int STATUS_249 = 249;
    public final static int STATUS_301 = 301;
    public final static int STATUS_353 = 353;
    public final static int STATUS_405 = 405;
    public final static int STATUS_457 = 457;
    public final static int STATUS_509 = 509;
    public final static int STATUS_561 = 561;
    public final static int STATUS_613 = 613;
    public final static int STATUS_665 = 665;
    public final static int STATUS_717 = 717;
    public final static int STATUS_769 = 769;

    /**
     * Remainder 42 block, 42 through 770, fifteen entries.
     */
    public final static int STATUS_42 = 42;
    public final static int STATUS_94 = 94;
    public final static int STATUS_146 = 146;
    public final static int STATUS_198 = 198;
    public final static int STATUS_250 = 250;
    public final static int STATUS_302 = 302;
    public final static int STATUS_354 = 354;
    public final static int STATUS_406 = 406;
    public final static int STATUS_458 = 458;
    public final static int STATUS_510 = 510;
    public final static int STATUS_562 = 562;
    public final static int STATUS_614 = 614;
    public final static int STATUS_666 = 666;
    public final static int STATUS_718 = 718;
    public final static int STATUS_770 = 770;

    /**
     * Remainder 43 block, 43 through 771; the twelfth entry is 43 + 11 × 52 = 615.
     */
    public final static int STATUS_43 = 43;
    public final static int STATUS_95 = 95;
    public final static int STATUS_147 = 147;
    public final static int STATUS_199 = 199;
    public final static int STATUS_251 = 251;
    public final static int STATUS_303 = 303;
    public final static int STATUS_355 = 355;
    public final static int STATUS_407 = 407;
    public final static int STATUS_459 = 459;
    public final static int STATUS_511 = 511;
    public final static int STATUS_563 = 563;
    public final static int STATUS_615 = 615;
    public final static int STATUS_667 = 667;
    public final static int STATUS_719 = 719;
    public final static int STATUS_771 = 771;

    /**
     * Remainder 44 block, 44 through 772; STATUS_200 here is 44 + 3 × 52 = 200.
     */
    public final static int STATUS_44 = 44;
    public final static int STATUS_96 = 96;
    public final static int STATUS_148 = 148;
    public final static int STATUS_200 = 200;
    public final static int STATUS_252 = 252;
    public final static int STATUS_304 = 304;
    public final static int STATUS_356 = 356;
    public final static int STATUS_408 = 408;
    public final static int STATUS_460 = 460;
    public final static int STATUS_512 = 512;
    public final static int STATUS_564 = 564;
    public final static int STATUS_616 = 616;
    public final static int STATUS_668 = 668;
    public final static int STATUS_720 = 720;
    public final static int STATUS_772 = 772;

    /**
     * Remainder 45 block, 45 through 773, again fifteen entries spaced 52 apart.
     */
    public final static int STATUS_45 = 45;
    public final static int STATUS_97 = 97;
    public final static int STATUS_149 = 149;
    public final static int STATUS_201 = 201;
    public final static int STATUS_253 = 253;
    public final static int STATUS_305 = 305;
    public final static int STATUS_357 = 357;
    public final static int STATUS_409 = 409;
    public final static int STATUS_461 = 461;
    public final static int STATUS_513 = 513;
    public final static int STATUS_565 = 565;
    public final static int STATUS_617 = 617;
    public final static int STATUS_669 = 669;
    public final static int STATUS_721 = 721;
    public final static int STATUS_773 = 773;

    /**
     * Remainder 46 block, 46 through 774; the fourteenth entry is 46 + 13 × 52 = 722.
     */
    public final static int STATUS_46 = 46;
    public final static int STATUS_98 = 98;
    public final static int STATUS_150 = 150;
    public final static int STATUS_202 = 202;
    public final static int STATUS_254 = 254;
    public final static int STATUS_306 = 306;
    public final static int STATUS_358 = 358;
    public final static int STATUS_410 = 410;
    public final static int STATUS_462 = 462;
    public final static int STATUS_514 = 514;
    public final static int STATUS_566 = 566;
    public final static int STATUS_618 = 618;
    public final static int STATUS_670 = 670;
    public final static int STATUS_722 = 722;
    public final static int STATUS_774 = 774;

    /**
     * Remainder 47 block, 47 through 775; STATUS_255 = 47 + 4 × 52 = 255.
     */
    public final static int STATUS_47 = 47;
    public final static int STATUS_99 = 99;
    public final static int STATUS_151 = 151;
    public final static int STATUS_203 = 203;
    public final static int STATUS_255 = 255;
    public final static int STATUS_307 = 307;
    public final static int STATUS_359 = 359;
    public final static int STATUS_411 = 411;
    public final static int STATUS_463 = 463;
    public final static int STATUS_515 = 515;
    public final static int STATUS_567 = 567;
    public final static int STATUS_619 = 619;
    public final static int STATUS_671 = 671;
    public final static int STATUS_723 = 723;
    public final static int STATUS_775 = 775;

    /**
     * Remainder 48 block, 48 through 776; for example, 256 = 48 + 208.
     */
    public final static int STATUS_48 = 48;
    public final static int STATUS_100 = 100;
    public final static int STATUS_152 = 152;
    public final static int STATUS_204 = 204;
    public final static int STATUS_256 = 256;
    public final static int STATUS_308 = 308;
    public final static int STATUS_360 = 360;
    public final static int STATUS_412 = 412;
    public final static int STATUS_464 = 464;
    public final static int STATUS_516 = 516;
    public final static int STATUS_568 = 568;
    public final static int STATUS_620 = 620;
    public final static int STATUS_672 = 672;
    public final static int STATUS_724 = 724;
    public final static int STATUS_776 = 776;

    /**
     * Remainder 49 block, 49 through 777.
     */
    public final static int STATUS_49 = 49;
    public final static int STATUS_101 = 101;
    public final static int STATUS_153 = 153;
    public final static int STATUS_205 = 205;
    public final static int STATUS_257 = 257;
    public final static int STATUS_309 = 309;
    public final static int STATUS_361 = 361;
    public final static int STATUS_413 = 413;
    public final static int STATUS_465 = 465;
    public final static int STATUS_517 = 517;
    public final static int STATUS_569 = 569;
    public final static int STATUS_621 = 621;
    public final static int STATUS_673 = 673;
    public final static int STATUS_725 = 725;
    public final static int STATUS_777 = 777;

    /**
     * Remainder 50 block, 50 through 778; the eleventh entry is 50 + 10 × 52 = 570.
     */
    public final static int STATUS_50 = 50;
    public final static int STATUS_102 = 102;
    public final static int STATUS_154 = 154;
    public final static int STATUS_206 = 206;
    public final static int STATUS_258 = 258;
    public final static int STATUS_310 = 310;
    public final static int STATUS_362 = 362;
    public final static int STATUS_414 = 414;
    public final static int STATUS_466 = 466;
    public final static int STATUS_518 = 518;
    public final static int STATUS_570 = 570;
    public final static int STATUS_622 = 622;
    public final static int STATUS_674 = 674;
    public final static int STATUS_726 = 726;
    public final static int STATUS_778 = 778;

    /**
     * Remainder 51 block, the last of the blocks whose first value is 26 or more, from 51 through
     * 779. The block after it does not follow the plain pattern.
     */
    public final static int STATUS_51 = 51;
    public final static int STATUS_103 = 103;
    public final static int STATUS_155 = 155;
    public final static int STATUS_207 = 207;
    public final static int STATUS_259 = 259;
    public final static int STATUS_311 = 311;
    public final static int STATUS_363 = 363;
    public final static int STATUS_415 = 415;
    public final static int STATUS_467 = 467;
    public final static int STATUS_519 = 519;
    public final static int STATUS_571 = 571;
    public final static int STATUS_623 = 623;
    public final static int STATUS_675 = 675;
    public final static int STATUS_727 = 727;
    public final static int STATUS_779 = 779;

    /**
     * This block opens with STATUS_1, whose value 1 is outside the stride of the rest. The other
     * fifteen entries, 52 through 780, are the multiples of 52, so the block has sixteen members.
     */
    public final static int STATUS_1 = 1;
    public final static int STATUS_52 = 52;
    public final static int STATUS_104 = 104;
    public final static int STATUS_156 = 156;
    public final static int STATUS_208 = 208;
    public final static int STATUS_260 = 260;
    public final static int STATUS_312 = 312;
    public final static int STATUS_364 = 364;
    public final static int STATUS_416 = 416;
    public final static int STATUS_468 = 468;
    public final static int STATUS_520 = 520;
    public final static int STATUS_572 = 572;
    public final static int STATUS_624 = 624;
    public final static int STATUS_676 = 676;
    public final static int STATUS_728 = 728;
    public final static int STATUS_780 = 780;

    /**
     * Mirror of the block above: STATUS_0 leads, and the fifteen entries after it, 53 through 781,
     * leave remainder 1 when divided by 52. The smallest value declared, 0, is in this block.
     */
    public final static int STATUS_0 = 0;
    public final static int STATUS_53 = 53;
    public final static int STATUS_105 = 105;
    public final static int STATUS_157 = 157;
    public final static int STATUS_209 = 209;
    public final static int STATUS_261 = 261;
    public final static int STATUS_313 = 313;
    public final static int STATUS_365 = 365;
    public final static int STATUS_417 = 417;
    public final static int STATUS_469 = 469;
    public final static int STATUS_521 = 521;
    public final static int STATUS_573 = 573;
    public final static int STATUS_625 = 625;
    public final static int STATUS_677 = 677;
    public final static int STATUS_729 = 729;
    public final static int STATUS_781 = 781;

    /**
     * From this block through the one led by STATUS_18, each block starts at its remainder and has
     * sixteen entries. The series therefore reaches 2 + 15 × 52 = 782 here instead of stopping
     * after fifteen terms.
     */
    public final static int STATUS_2 = 2;
    public final static int STATUS_54 = 54;
    public final static int STATUS_106 = 106;
    public final static int STATUS_158 = 158;
    public final static int STATUS_210 = 210;
    public final static int STATUS_262 = 262;
    public final static int STATUS_314 = 314;
    public final static int STATUS_366 = 366;
    public final static int STATUS_418 = 418;
    public final static int STATUS_470 = 470;
    public final static int STATUS_522 = 522;
    public final static int STATUS_574 = 574;
    public final static int STATUS_626 = 626;
    public final static int STATUS_678 = 678;
    public final static int STATUS_730 = 730;
    public final static int STATUS_782 = 782;

    /**
     * Remainder 3 block, sixteen entries from 3 through 783.
     */
    public final static int STATUS_3 = 3;
    public final static int STATUS_55 = 55;
    public final static int STATUS_107 = 107;
    public final static int STATUS_159 = 159;
    public final static int STATUS_211 = 211;
    public final static int STATUS_263 = 263;
    public final static int STATUS_315 = 315;
    public final static int STATUS_367 = 367;
    public final static int STATUS_419 = 419;
    public final static int STATUS_471 = 471;
    public final static int STATUS_523 = 523;
    public final static int STATUS_575 = 575;
    public final static int STATUS_627 = 627;
    public final static int STATUS_679 = 679;
    public final static int STATUS_731 = 731;
    public final static int STATUS_783 = 783;

    /**
     * Remainder 4 block, 4 through 784; the ninth entry is 4 + 8 × 52 = 420.
     */
    public final static int STATUS_4 = 4;
    public final static int STATUS_56 = 56;
    public final static int STATUS_108 = 108;
    public final static int STATUS_160 = 160;
    public final static int STATUS_212 = 212;
    public final static int STATUS_264 = 264;
    public final static int STATUS_316 = 316;
    public final static int STATUS_368 = 368;
    public final static int STATUS_420 = 420;
    public final static int STATUS_472 = 472;
    public final static int STATUS_524 = 524;
    public final static int STATUS_576 = 576;
    public final static int STATUS_628 = 628;
    public final static int STATUS_680 = 680;
    public final static int STATUS_732 = 732;
    public final static int STATUS_784 = 784;

    /**
     * Remainder 5 block, 5 through 785, sixteen entries.
     */
    public final static int STATUS_5 = 5;
    public final static int STATUS_57 = 57;
    public final static int STATUS_109 = 109;
    public final static int STATUS_161 = 161;
    public final static int STATUS_213 = 213;
    public final static int STATUS_265 = 265;
    public final static int STATUS_317 = 317;
    public final static int STATUS_369 = 369;
    public final static int STATUS_421 = 421;
    public final static int STATUS_473 = 473;
    public final static int STATUS_525 = 525;
    public final static int STATUS_577 = 577;
    public final static int STATUS_629 = 629;
    public final static int STATUS_681 = 681;
    public final static int STATUS_733 = 733;
    public final static int STATUS_785 = 785;

    /**
     * Remainder 6 block, 6 through 786; the sixth entry is 6 + 5 × 52 = 266.
     */
    public final static int STATUS_6 = 6;
    public final static int STATUS_58 = 58;
    public final static int STATUS_110 = 110;
    public final static int STATUS_162 = 162;
    public final static int STATUS_214 = 214;
    public final static int STATUS_266 = 266;
    public final static int STATUS_318 = 318;
    public final static int STATUS_370 = 370;
    public final static int STATUS_422 = 422;
    public final static int STATUS_474 = 474;
    public final static int STATUS_526 = 526;
    public final static int STATUS_578 = 578;
    public final static int STATUS_630 = 630;
    public final static int STATUS_682 = 682;
    public final static int STATUS_734 = 734;
    public final static int STATUS_786 = 786;

    /**
     * Remainder 7 block, 7 through 787.
     */
    public final static int STATUS_7 = 7;
    public final static int STATUS_59 = 59;
    public final static int STATUS_111 = 111;
    public final static int STATUS_163 = 163;
    public final static int STATUS_215 = 215;
    public final static int STATUS_267 = 267;
    public final static int STATUS_319 = 319;
    public final static int STATUS_371 = 371;
    public final static int STATUS_423 = 423;
    public final static int STATUS_475 = 475;
    public final static int STATUS_527 = 527;
    public final static int STATUS_579 = 579;
    public final static int STATUS_631 = 631;
    public final static int STATUS_683 = 683;
    public final static int STATUS_735 = 735;
    public final static int STATUS_787 = 787;

    /**
     * Remainder 8 block, 8 through 788; STATUS_424 = 8 + 8 × 52.
     */
    public final static int STATUS_8 = 8;
    public final static int STATUS_60 = 60;
    public final static int STATUS_112 = 112;
    public final static int STATUS_164 = 164;
    public final static int STATUS_216 = 216;
    public final static int STATUS_268 = 268;
    public final static int STATUS_320 = 320;
    public final static int STATUS_372 = 372;
    public final static int STATUS_424 = 424;
    public final static int STATUS_476 = 476;
    public final static int STATUS_528 = 528;
    public final static int STATUS_580 = 580;
    public final static int STATUS_632 = 632;
    public final static int STATUS_684 = 684;
    public final static int STATUS_736 = 736;
    public final static int STATUS_788 = 788;

    /**
     * Remainder 9 block, 9 through 789, sixteen entries.
     */
    public final static int STATUS_9 = 9;
    public final static int STATUS_61 = 61;
    public final static int STATUS_113 = 113;
    public final static int STATUS_165 = 165;
    public final static int STATUS_217 = 217;
    public final static int STATUS_269 = 269;
    public final static int STATUS_321 = 321;
    public final static int STATUS_373 = 373;
    public final static int STATUS_425 = 425;
    public final static int STATUS_477 = 477;
    public final static int STATUS_529 = 529;
    public final static int STATUS_581 = 581;
    public final static int STATUS_633 = 633;
    public final static int STATUS_685 = 685;
    public final static int STATUS_737 = 737;
    public final static int STATUS_789 = 789;

    /**
     * Remainder 10 block, 10 through 790; the thirteenth entry is 10 + 12 × 52 = 634.
     */
    public final static int STATUS_10 = 10;
    public final static int STATUS_62 = 62;
    public final static int STATUS_114 = 114;
    public final static int STATUS_166 = 166;
    public final static int STATUS_218 = 218;
    public final static int STATUS_270 = 270;
    public final static int STATUS_322 = 322;
    public final static int STATUS_374 = 374;
    public final static int STATUS_426 = 426;
    public final static int STATUS_478 = 478;
    public final static int STATUS_530 = 530;
    public final static int STATUS_582 = 582;
    public final static int STATUS_634 = 634;
    public final static int STATUS_686 = 686;
    public final static int STATUS_738 = 738;
    public final static int STATUS_790 = 790;

    /**
     * Remainder 11 block, 11 through 791.
     */
    public final static int STATUS_11 = 11;
    public final static int STATUS_63 = 63;
    public final static int STATUS_115 = 115;
    public final static int STATUS_167 = 167;
    public final static int STATUS_219 = 219;
    public final static int STATUS_271 = 271;
    public final static int STATUS_323 = 323;
    public final static int STATUS_375 = 375;
    public final static int STATUS_427 = 427;
    public final static int STATUS_479 = 479;
    public final static int STATUS_531 = 531;
    public final static int STATUS_583 = 583;
    public final static int STATUS_635 = 635;
    public final static int STATUS_687 = 687;
    public final static int STATUS_739 = 739;
    public final static int STATUS_791 = 791;

    /**
     * Remainder 12 block, 12 through 792; the eleventh entry is 12 + 10 × 52 = 532.
     */
    public final static int STATUS_12 = 12;
    public final static int STATUS_64 = 64;
    public final static int STATUS_116 = 116;
    public final static int STATUS_168 = 168;
    public final static int STATUS_220 = 220;
    public final static int STATUS_272 = 272;
    public final static int STATUS_324 = 324;
    public final static int STATUS_376 = 376;
    public final static int STATUS_428 = 428;
    public final static int STATUS_480 = 480;
    public final static int STATUS_532 = 532;
    public final static int STATUS_584 = 584;
    public final static int STATUS_636 = 636;
    public final static int STATUS_688 = 688;
    public final static int STATUS_740 = 740;
    public final static int STATUS_792 = 792;

    /**
     * Remainder 13 block, 13 through 793.
     */
    public final static int STATUS_13 = 13;
    public final static int STATUS_65 = 65;
    public final static int STATUS_117 = 117;
    public final static int STATUS_169 = 169;
    public final static int STATUS_221 = 221;
    public final static int STATUS_273 = 273;
    public final static int STATUS_325 = 325;
    public final static int STATUS_377 = 377;
    public final static int STATUS_429 = 429;
    public final static int STATUS_481 = 481;
    public final static int STATUS_533 = 533;
    public final static int STATUS_585 = 585;
    public final static int STATUS_637 = 637;
    public final static int STATUS_689 = 689;
    public final static int STATUS_741 = 741;
    public final static int STATUS_793 = 793;

    /**
     * Remainder 14 block, 14 through 794; STATUS_326 = 14 + 6 × 52 = 326.
     */
    public final static int STATUS_14 = 14;
    public final static int STATUS_66 = 66;
    public final static int STATUS_118 = 118;
    public final static int STATUS_170 = 170;
    public final static int STATUS_222 = 222;
    public final static int STATUS_274 = 274;
    public final static int STATUS_326 = 326;
    public final static int STATUS_378 = 378;
    public final static int STATUS_430 = 430;
    public final static int STATUS_482 = 482;
    public final static int STATUS_534 = 534;
    public final static int STATUS_586 = 586;
    public final static int STATUS_638 = 638;
    public final static int STATUS_690 = 690;
    public final static int STATUS_742 = 742;
    public final static int STATUS_794 = 794;

    /**
     * Remainder 15 block, 15 through 795, sixteen entries.
     */
    public final static int STATUS_15 = 15;
    public final static int STATUS_67 = 67;
    public final static int STATUS_119 = 119;
    public final static int STATUS_171 = 171;
    public final static int STATUS_223 = 223;
    public final static int STATUS_275 = 275;
    public final static int STATUS_327 = 327;
    public final static int STATUS_379 = 379;
    public final static int STATUS_431 = 431;
    public final static int STATUS_483 = 483;
    public final static int STATUS_535 = 535;
    public final static int STATUS_587 = 587;
    public final static int STATUS_639 = 639;
    public final static int STATUS_691 = 691;
    public final static int STATUS_743 = 743;
    public final static int STATUS_795 = 795;

    /**
     * Remainder 16 block, 16 through 796; the tenth entry is 16 + 9 × 52 = 484.
     */
    public final static int STATUS_16 = 16;
    public final static int STATUS_68 = 68;
    public final static int STATUS_120 = 120;
    public final static int STATUS_172 = 172;
    public final static int STATUS_224 = 224;
    public final static int STATUS_276 = 276;
    public final static int STATUS_328 = 328;
    public final static int STATUS_380 = 380;
    public final static int STATUS_432 = 432;
    public final static int STATUS_484 = 484;
    public final static int STATUS_536 = 536;
    public final static int STATUS_588 = 588;
    public final static int STATUS_640 = 640;
    public final static int STATUS_692 = 692;
    public final static int STATUS_744 = 744;
    public final static int STATUS_796 = 796;

    /**
     * Remainder 17 block, 17 through 797.
     */
    public final static int STATUS_17 = 17;
    public final static int STATUS_69 = 69;
    public final static int STATUS_121 = 121;
    public final static int STATUS_173 = 173;
    public final static int STATUS_225 = 225;
    public final static int STATUS_277 = 277;
    public final static int STATUS_329 = 329;
    public final static int STATUS_381 = 381;
    public final static int STATUS_433 = 433;
    public final static int STATUS_485 = 485;
    public final static int STATUS_537 = 537;
    public final static int STATUS_589 = 589;
    public final static int STATUS_641 = 641;
    public final static int STATUS_693 = 693;
    public final static int STATUS_745 = 745;
    public final static int STATUS_797 = 797;

    /**
     * Remainder 18 block, the last one with sixteen entries, from 18 through 798.
     */
    public final static int STATUS_18 = 18;
    public final static int STATUS_70 = 70;
    public final static int STATUS_122 = 122;
    public final static int STATUS_174 = 174;
    public final static int STATUS_226 = 226;
    public final static int STATUS_278 = 278;
    public final static int STATUS_330 = 330;
    public final static int STATUS_382 = 382;
    public final static int STATUS_434 = 434;
    public final static int STATUS_486 = 486;
    public final static int STATUS_538 = 538;
    public final static int STATUS_590 = 590;
    public final static int STATUS_642 = 642;
    public final static int STATUS_694 = 694;
    public final static int STATUS_746 = 746;
    /**
     * STATUS_798 = 18 + 15 × 52 = 18 + 780 is the highest constant declared, so every value here
     * lies in the range 0 to 798.
     */
    public final static int STATUS_798 = 798;

    /**
     * Remainder 19 block, back to fifteen entries, from 19 through 747. A sixteenth term would be
     * 19 + 15 × 52 = 799, one past 798.
     */
    public final static int STATUS_19 = 19;
    public final static int STATUS_71 = 71;
    public final static int STATUS_123 = 123;
    public final static int STATUS_175 = 175;
    public final static int STATUS_227 = 227;
    public final static int STATUS_279 = 279;
    public final static int STATUS_331 = 331;
    public final static int STATUS_383 = 383;
    public final static int STATUS_435 = 435;
    public final static int STATUS_487 = 487;
    public final static int STATUS_539 = 539;
    public final static int STATUS_591 = 591;
    public final static int STATUS_643 = 643;
    public final static int STATUS_695 = 695;
    public final static int STATUS_747 = 747;

    /**
     * Remainder 20 block, 20 through 748, fifteen entries.
     */
    public final static int STATUS_20 = 20;
    public final static int STATUS_72 = 72;
    public final static int STATUS_124 = 124;
    public final static int STATUS_176 = 176;
    public final static int STATUS_228 = 228;
    public final static int STATUS_280 = 280;
    public final static int STATUS_332 = 332;
    public final static int STATUS_384 = 384;
    public final static int STATUS_436 = 436;
    public final static int STATUS_488 = 488;
    public final static int STATUS_540 = 540;
    public final static int STATUS_592 = 592;
    public final static int STATUS_644 = 644;
    public final static int STATUS_696 = 696;
    public final static int STATUS_748 = 748;

    /**
     * Remainder 21 block, 21 through 749; the eighth entry is 21 + 7 × 52 = 385.
     */
    public final static int STATUS_21 = 21;
    public final static int STATUS_73 = 73;
    public final static int STATUS_125 = 125;
    public final static int STATUS_177 = 177;
    public final static int STATUS_229 = 229;
    public final static int STATUS_281 = 281;
    public final static int STATUS_333 = 333;
    public final static int STATUS_385 = 385;
    public final static int STATUS_437 = 437;
    public final static int STATUS_489 = 489;
    public final static int STATUS_541 = 541;
    public final static int STATUS_593 = 593;
    public final static int STATUS_645 = 645;
    public final static int STATUS_697 = 697;
    public final static int STATUS_749 = 749;

    /**
     * Remainder 22 block, 22 through 750.
     */
    public final static int STATUS_22 = 22;
    public final static int STATUS_74 = 74;
    public final static int STATUS_126 = 126;
    public final static int STATUS_178 = 178;
    public final static int STATUS_230 = 230;
    public final static int STATUS_282 = 282;
    public final static int STATUS_334 = 334;
    public final static int STATUS_386 = 386;
    public final static int STATUS_438 = 438;
    public final static int STATUS_490 = 490;
    public final static int STATUS_542 = 542;
    public final static int STATUS_594 = 594;
    public final static int STATUS_646 = 646;
    public final static int STATUS_698 = 698;
    public final static int STATUS_750 = 750;

    /**
     * Remainder 23 block, 23 through 751; the thirteenth entry is 23 + 12 × 52 = 647.
     */
    public final static int STATUS_23 = 23;
    public final static int STATUS_75 = 75;
    public final static int STATUS_127 = 127;
    public final static int STATUS_179 = 179;
    public final static int STATUS_231 = 231;
    public final static int STATUS_283 = 283;
    public final static int STATUS_335 = 335;
    public final static int STATUS_387 = 387;
    public final static int STATUS_439 = 439;
    public final static int STATUS_491 = 491;
    public final static int STATUS_543 = 543;
    public final static int STATUS_595 = 595;
    public final static int STATUS_647 = 647;
    public final static int STATUS_699 = 699;
    public final static int STATUS_751 = 751;

    /**
     * Remainder 24 block, 24 through 752, fifteen entries.
     */
    public final static int STATUS_24 = 24;
    public final static int STATUS_76 = 76;
    public final static int STATUS_128 = 128;
    public final static int STATUS_180 = 180;
    public final static int STATUS_232 = 232;
    public final static int STATUS_284 = 284;
    public final static int STATUS_336 = 336;
    public final static int STATUS_388 = 388;
    public final static int STATUS_440 = 440;
    public final static int STATUS_492 = 492;
    public final static int STATUS_544 = 544;
    public final static int STATUS_596 = 596;
    public final static int STATUS_648 = 648;
    public final static int STATUS_700 = 700;
    public final static int STATUS_752 = 752;

    /**
     * Remainder 25 block, the final one, 25 through 753. With the blocks for 26 through 51 at the
     * top of the class, it completes all 52 remainders, so every integer from 0 to 798 has exactly
     * one field.
     */
    public final static int STATUS_25 = 25;
    public final static int STATUS_77 = 77;
    public final static int STATUS_129 = 129;
    public final static int STATUS_181 = 181;
    public final static int STATUS_233 = 233;
    public final static int STATUS_285 = 285;
    public final static int STATUS_337 = 337;
    public final static int STATUS_389 = 389;
    public final static int STATUS_441 = 441;
    public final static int STATUS_493 = 493;
    public final static int STATUS_545 = 545;
    public final static int STATUS_597 = 597;
    public final static int STATUS_649 = 649;
    public final static int STATUS_701 = 701;
    public final static int STATUS_753 = 753;

}
