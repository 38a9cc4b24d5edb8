function r = profit_recent(codes)
% PROFIT_RECENT  Each code's latest daily return: close over pre_close, less 1. codes are
% comma-separated.
q = wsq(codes, 'close,pre_close');
r = q(:, 1) ./ q(:, 2) - 1;
end
